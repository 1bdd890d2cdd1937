package app.base.text

import app.crypto.StringDecryptor
import java.nio.charset.Charset

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object Decoder {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = StringDecryptor.decrypt(bytes, key)
}
