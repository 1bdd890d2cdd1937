/*
 * append forwards two parts and appendDecrypted one to StringDecryptor.compose; each part follows
 * the bytes' text and key, except a StringBuilder, which receives them.
 */
package app.crypto.builder.impl

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun append(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendDecrypted(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
