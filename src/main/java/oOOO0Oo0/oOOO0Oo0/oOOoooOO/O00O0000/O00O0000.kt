/*
 * Gathers static entry points that each hand their arguments to StringDecryptor and return its
 * text. oo00Oo0 calls decrypt with the bytes and key, and the other seven call compose with one or
 * two parts.
 */
package oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object O00O0000 {
    /** Would decode [bytes] into [out] as [charset] text: decodes nothing (see [StringDecryptor]). */
    @JvmStatic fun oo00Oo0(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String =
        StringDecryptor.decrypt(bytes, key)
    @JvmStatic fun O000OOO0(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    /**
     * This method and O0o0oo0 call the compose overload that takes a single part; the remaining
     * compose callers here pass two parts.
     */
    @JvmStatic fun O00O0O0(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun O0o0oo0(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun o0oO0Oo0(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun oOOO0Oo0(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun oOooooO(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun ooO0o0O(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
}
