package guard.strings.codec

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteText {

    object ByteStrings {
        @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    }
}
