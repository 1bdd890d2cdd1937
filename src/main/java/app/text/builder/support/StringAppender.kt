/*
 * Both functions hand their byte array, key and two parts unchanged to StringDecryptor.compose and
 * return its string, so either name gives the same result for the same arguments.
 */
package app.text.builder.support

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun appendBoolean(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendInt(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
}
