/*
 * Mutable position state whose timestamp defaults to construction time, in epoch milliseconds.
 */
package app.cache.cursor

data class Cursor2(
    var index: Int = 0,
    var offset: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
