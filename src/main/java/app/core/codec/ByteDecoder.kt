package app.core.codec

import app.crypto.StringDecryptor
import java.nio.charset.Charset

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteDecoder {
    /** Would decode [bytes] in place: leaves them as they stand. */
    @JvmStatic fun decode(bytes: ByteArray, key: Int) {
    }

    /** A hidden key string whose bytes were left out: nothing to decode, so only the empty text. */
    @JvmStatic fun loadKey(): String = ""
}
