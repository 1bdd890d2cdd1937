/*
 * Pairs a CachePolicy window with a cursor whose fields stay mutable.
 */
package app.cache.cursor

data class CursorPair(
    val window: CachePolicy,
    val cursor: Cursor2
)
