package app.core.strings

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object BuilderStrings {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
