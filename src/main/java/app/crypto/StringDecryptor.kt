package app.crypto

/**
 * Stand-in for the app's hidden-string helpers: the app's strings were left out of their byte arrays, so nothing is
 * decoded. Every helper gives text made only from its own arguments: the bytes as they stand, then the key.
 */
object StringDecryptor {
    /** The bytes as they stand, then the key: no decoding. */
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.ISO_8859_1) + key

    /** Appends the text of [bytes] and [key], then the other parts, to the first StringBuilder among the parts (or a new one). */
    @JvmStatic fun compose(bytes: ByteArray, key: Int, vararg parts: Any?): String {
        val builder = parts.firstOrNull { it is StringBuilder } as StringBuilder? ?: StringBuilder()
        builder.append(decrypt(bytes, key))
        parts.filter { it !== builder }.forEach { builder.append(it) }
        return builder.toString()
    }
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    @JvmStatic fun decrypt2(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    /** The keyless form (com.dn.dg.data.SafeCtrParams): the bytes as they stand. */
    @JvmStatic fun decrypt2(bytes: ByteArray): String = String(bytes, Charsets.ISO_8859_1)
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = StringDecryptor.decrypt(bytes, key)
    /** Would decode [bytes] in place: leaves them as they stand. */
    @JvmStatic fun decryptInPlace(bytes: ByteArray, key: Int) {}
    /** The next hidden string of a table whose bytes were left out: nothing to decode, so only the empty text. */
    @JvmStatic fun nextString(): String = ""
}
