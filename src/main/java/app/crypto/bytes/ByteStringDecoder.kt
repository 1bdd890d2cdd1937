/*
 * decodeToString returns StringDecryptor.decrypt(bytes, key): the bytes read as ISO-8859-1, then
 * the key in decimal.
 */
package app.crypto.bytes

import app.crypto.StringDecryptor
import java.nio.charset.Charset

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteStringDecoder {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String =
        StringDecryptor.decrypt(bytes, key)
}
