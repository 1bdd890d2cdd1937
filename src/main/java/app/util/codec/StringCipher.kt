package app.util.codec

import app.crypto.StringDecryptor
import java.nio.charset.Charset

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = StringDecryptor.decrypt(bytes, key)
}
