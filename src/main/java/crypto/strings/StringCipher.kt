package crypto.strings

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringCipher {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
