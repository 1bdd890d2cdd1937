package app.codec

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ByteXor {
    /** Would decode [bytes] in place: leaves them as they stand. */
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) = StringDecryptor.decryptInPlace(bytes, key)
}
