/*
 * The text methods all forward to StringDecryptor.compose, and only appendAndBuild passes a single
 * part. The two span helpers mark a range of an existing Spannable in place and return nothing.
 */
package app.util.text.format

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun append(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    /**
     * This is the only method here that composes with one part instead of two.
     */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun appendContentText(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendTitleText(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun concatMessage(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)

    /** Colours [text] from [start] to [end] with [color] ([flags]: the Spanned flags). */
    @JvmStatic fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        // The start and end offsets and the flags go unchanged to Spannable.setSpan, which checks
        // the range against the text.
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    /** Sets the typeface [style] (android.graphics.Typeface) of [text] from [start] to [end]. */
    @JvmStatic fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        // The style is a Typeface style constant such as Typeface.BOLD, applied with the same
        // range and flags rules as setColorSpan.
        text.setSpan(android.text.style.StyleSpan(style), start, end, flags)
    }
}
