package app.common.text.builder

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun decryptInto(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)

    /** Builder form: appends [part] and [end] to [builder] and gives its text. */
    @JvmStatic fun build(builder: StringBuilder, part: Any?, end: Char): String =
        builder.append(part).append(end).toString()

    /** One step of a hash code: ([hash] plus [value]'s hash) times [factor]. */
    @JvmStatic fun hashStep(value: Any?, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
