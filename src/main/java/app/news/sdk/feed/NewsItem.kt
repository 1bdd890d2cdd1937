/*
 * Mutable news entry holding title, summary and source; toString puts these fields between decoded
 * label strings and finishes through StringAppender.
 */
package app.news.sdk.feed

import app.security.builder.text.StringAppender
import app.crypto.StringDecryptor

data class NewsItem(
    var title: String,
    var summary: String,
    var source: String
) {
    /**
     * No-argument form that sets all three fields to empty strings.
     */
    constructor() : this("", "", "")

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 100))
            .append(title)
            .append(StringDecryptor.decrypt(byteArrayOf(), 140)).append(summary)
            .append(StringDecryptor.decrypt(byteArrayOf(), 219)).append(source)
        return StringAppender.appendAndBuild(byteArrayOf(), 123, builder)
    }
}
