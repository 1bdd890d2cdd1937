package com.util.strings.builder

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object StringAppender {
    @JvmStatic fun appendLabeled(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendPrefixed(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
    @JvmStatic fun appendSuffixAndBuild(bytes: ByteArray, key: Int, part1: Any?): String =
        StringDecryptor.compose(bytes, key, part1)
}
