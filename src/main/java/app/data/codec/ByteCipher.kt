package app.data.codec

import app.crypto.StringDecryptor
import java.nio.charset.Charset

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteCipher {
    /** Would decode [bytes] in place: leaves them as they stand. */
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int) {
    }
}
