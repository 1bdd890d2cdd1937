package codec.strings.bytes

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteText {

    object ByteStrings {
        @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    }
}
