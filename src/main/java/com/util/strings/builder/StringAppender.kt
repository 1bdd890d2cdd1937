package com.util.strings.builder

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun appendLabeled(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendPrefixed(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendSuffixAndBuild(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)

    /** Colours [text] from [start] to [end] with [color] ([flags]: the Spanned flags). */
    @JvmStatic fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    /** Sets the typeface [style] (android.graphics.Typeface) of [text] from [start] to [end]. */
    @JvmStatic fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.StyleSpan(style), start, end, flags)
    }
}
