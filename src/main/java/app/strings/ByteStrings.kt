package app.strings

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteStrings {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
