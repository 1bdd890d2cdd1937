package shared.strings.encoding.bytes

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteStrings {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
}
