/*
 * Six names for one result. da2S, decode and decrypt2 reach the nested object's decrypt, and the
 * nested methods call app.crypto.StringDecryptor.decrypt, giving the bytes' text followed by the
 * key.
 */
package app.crypto

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringDecoder {
    @JvmStatic fun da2S(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    @JvmStatic fun decrypt2(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)

    /**
     * Inside StringDecoder this nested object shadows app.crypto.StringDecryptor, which is why its
     * methods spell the full path.
     */
    object StringDecryptor {
        @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = app.crypto.StringDecryptor.decrypt(bytes, key)
        @JvmStatic fun decrypt2(bytes: ByteArray, key: Int): String = app.crypto.StringDecryptor.decrypt(bytes, key)
        @JvmStatic fun valueOf(bytes: ByteArray, key: Int): String = app.crypto.StringDecryptor.decrypt(bytes, key)
    }
}
