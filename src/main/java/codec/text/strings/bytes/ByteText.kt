package codec.text.strings.bytes

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteText {
    @JvmStatic fun decode2(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
