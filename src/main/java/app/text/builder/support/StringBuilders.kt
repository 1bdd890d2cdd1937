/*
 * appendDecoded hands its arguments unchanged to StringDecryptor.compose and returns that string;
 * create returns a new mutable StringBuilder holding the given text.
 */
package app.text.builder.support

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringBuilders {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun create(text: String): StringBuilder = StringBuilder(text)
}
