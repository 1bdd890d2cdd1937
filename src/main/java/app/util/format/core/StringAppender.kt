package app.util.format.core

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun append(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
