package strings.codec.bytes

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteText {

    object ByteStrings {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    }
}
