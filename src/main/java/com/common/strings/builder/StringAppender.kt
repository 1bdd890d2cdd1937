package com.common.strings.builder

/** Builder form of the hidden-string helpers: appends [part] and [end] to [builder] and gives its text. */
object StringAppender {
    @JvmStatic fun append(builder: StringBuilder, part: Any?, end: Char): String =
        builder.append(part).append(end).toString()
}
