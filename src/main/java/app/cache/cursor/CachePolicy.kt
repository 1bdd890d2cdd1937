/*
 * Cache settings: creation time in epoch milliseconds, size limit, and mutable counters.
 */
package app.cache.cursor

import java.util.Date

data class CachePolicy(
    val timestamp: Long = Date().time,
    val maxSize: Int = 50,
    var hitCount: Int = 0,
    var missCount: Int = 0,
    var evictCount: Int = 0
)
