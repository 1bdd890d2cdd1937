/*
 * Chooses the text to show for a cache record, preferring its fallback name.
 */
package app.fallback

import app.crypto.StringDecryptor
import app.model.CacheRecord

object FallbackText {
    /**
     * A null or empty fallbackName yields displayName, which may itself be null.
     */
    fun resolveText(record: CacheRecord): String? {
        val fallback = record.fallbackName
        return if (fallback.isNullOrEmpty()) record.displayName else record.fallbackName
    }

    init {
        StringDecryptor.decrypt2(
            byteArrayOf(
                
            ), 75
        )
    }
}
