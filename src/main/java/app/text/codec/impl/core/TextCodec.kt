package app.text.codec.impl.core

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object TextCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
