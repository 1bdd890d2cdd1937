package app.crypto.text

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringSupport {
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)

    /** A builder holding [text] and then [c]. */
    @JvmStatic fun appendChar(text: String, c: Char): StringBuilder = StringBuilder(text).append(c)
}
