package app.core.platform.text.codec

/**
 * Hidden-string helper that unscrambles its bytes in place: a stand-in that decodes nothing and leaves the
 * bytes as they stand (see app.crypto.StringDecryptor).
 */
object ByteScrambler {
    @JvmStatic
    fun unscramble(bytes: ByteArray, key: Int) {
    }
}
