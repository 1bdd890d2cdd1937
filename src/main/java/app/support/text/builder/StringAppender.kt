package app.support.text.builder

import app.crypto.StringDecryptor

/** Hidden-string helper (decodes nothing; see [StringDecryptor]) and a bracketed tag builder. */
object StringAppender {
    /** The builder's text, then [name] and [close]: the "[name]" form of a log tag. */
    @JvmStatic fun appendBracketed(builder: StringBuilder, name: Any?, close: Char): String =
        builder.append(name).append(close).toString()

    @JvmStatic fun decryptAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringDecryptor.compose(bytes, key, builder)

    @JvmStatic fun decryptAppendTail(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringDecryptor.compose(bytes, key, builder)
}
