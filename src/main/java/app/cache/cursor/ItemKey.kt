/*
 * Named entry with a mutable index, default 0, and an enabled flag, default false.
 */
package app.cache.cursor

data class ItemKey(
    var index: Int = 0,
    val name: String,
    var enabled: Boolean = false
)
