package app.strings.codec.decode

import app.crypto.StringDecryptor
import java.nio.charset.Charset

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = StringDecryptor.decrypt(bytes, key)
}
