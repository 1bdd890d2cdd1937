/*
 * appendDecoded and showMessage are one two-part StringDecryptor.compose call; setColorSpan
 * forwards to SpanUtils.setColorSpan, whose range and flag rules apply.
 */
package app.crypto.text.codec

import app.common.span.format.helper.SpanUtils
import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    /**
     * Bytes of "ab", key 5, parts "p" and 7: no StringBuilder is among them, so a new builder
     * gives "ab5p7".
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun showMessage(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)

    /** Colours [start]..[end] of [text] with [color] ([SpanUtils.setColorSpan]). */
    @JvmStatic fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        SpanUtils.setColorSpan(color, text, start, end, flags)
}
