/*
 * Both methods of the nested ByteStrings object hand their bytes and key unchanged to
 * StringDecryptor.decrypt and return its result.
 */
package support.text.codec

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteText {

    object ByteStrings {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
        @JvmStatic fun decryptText(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    }
}
