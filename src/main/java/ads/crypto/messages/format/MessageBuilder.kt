/*
 * Two Java-static entry points, both handing their four arguments unchanged to
 * StringDecryptor.compose and returning its string; the two behave the same.
 */
package ads.crypto.messages.format

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object MessageBuilder {
    @JvmStatic fun formatMessage(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun joinMessage(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
}
