package app.text.append

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    /** A builder that starts with [text]; [append] adds the hidden part to it. */
    @JvmStatic fun start(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic fun append(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
