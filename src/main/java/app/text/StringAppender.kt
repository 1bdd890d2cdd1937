/*
 * Most methods hand their byte array, key and one or two parts unchanged to
 * StringDecryptor.compose, so methods taking the same number of parts return the same text for
 * equal arguments. The rest work on plain text: appendAndClose and newBuilder build text with a
 * StringBuilder, and applyColorSpan colours a range of a Spannable. No state is kept, so calls may
 * come in any order.
 */
package app.text

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    /** Appends [text] and the closing [close] to [builder]; returns the whole text. */
    @JvmStatic fun appendAndClose(builder: StringBuilder, text: String, close: Char): String =
        builder.append(text).append(close).toString()
    /**
     * Gives the same text as appendDecrypted, appendDecoded, appendWithFlag, appendWithText and
     * Appender.append for equal arguments.
     */
    @JvmStatic fun append(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    /**
     * The one-part form: build, completeString, decodeAppend, finishDecoded, finishDecodedAlt,
     * finishString and appendTailAndBuild give the same text for equal arguments.
     */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun appendDecrypted(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendTailAndBuild(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun appendWithFlag(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendWithText(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun build(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun completeString(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun finishDecodedAlt(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun finishString(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    /**
     * The builder starts out holding text, so newBuilder("ab") followed by appendAndClose(builder,
     * "c", ']') gives "abc]".
     */
    @JvmStatic fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    /** Colours [text] from [start] to [end] with [color] ([flags]: the Spanned flags). */
    @JvmStatic fun applyColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        // The span runs from start up to but not including end, so start 0 and end 3 colours the
        // first three characters.
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    }

    object Appender {
        @JvmStatic fun append(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
            StringDecryptor.compose(bytes, key, part1, part2)
    }
}
