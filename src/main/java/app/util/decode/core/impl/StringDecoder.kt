package app.util.decode.core.impl

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringDecoder {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
