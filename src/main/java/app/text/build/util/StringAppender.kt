/*
 * Each method passes its bytes, key and parts unchanged to StringDecryptor.compose. appendDecoded
 * and buildString take one part, and appendInto and appendTo take two. Calls with the same number
 * of parts give the same text for equal arguments.
 */
package app.text.build.util

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun appendInto(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendTo(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun buildString(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
