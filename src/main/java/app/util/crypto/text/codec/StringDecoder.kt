package app.util.crypto.text.codec

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringDecoder {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
