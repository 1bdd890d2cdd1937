package modules.text.codec.bytes

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringDecoder {
    @JvmStatic fun decrypt2(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
