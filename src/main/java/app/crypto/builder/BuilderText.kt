/*
 * closeBuilder and finishBuilder make the same one-part StringDecryptor.compose call; a
 * StringBuilder part also ends up holding the result.
 */
package app.crypto.builder

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object BuilderText {
    @JvmStatic fun closeBuilder(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
    @JvmStatic fun finishBuilder(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
