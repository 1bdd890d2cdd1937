/*
 * Each method passes its byte array, key and parts unchanged to StringDecryptor.compose and
 * returns that text; nothing is kept between calls, so they may run in any order.
 */
package app.strings

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    /**
     * Gives the same text as the one-part appendDecoded below for equal arguments.
     */
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)

    /** [first] followed by [second]. */
    @JvmStatic fun concat(first: String, second: String): String = first + second
}
