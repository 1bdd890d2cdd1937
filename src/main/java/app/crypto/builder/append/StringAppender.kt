/*
 * appendDecoded and decodeInto both make the one-part StringDecryptor.compose call, so equal
 * arguments give equal text.
 */
package app.crypto.builder.append

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
