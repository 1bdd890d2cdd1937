package bytetext.codec.text.strings

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteStrings {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
