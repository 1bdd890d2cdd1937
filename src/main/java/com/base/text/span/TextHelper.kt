package com.base.text.span

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object TextHelper {
    @JvmStatic fun appendDecrypted(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun buildDecrypted(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)

    /** Colours [text] from [start] to [end] with [color] ([flags]: the Spanned flags). */
    @JvmStatic fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    /** [first] followed by [second]. */
    @JvmStatic fun concat(first: String, second: String): String = first + second
}
