/*
 * Mutable record where text, count and tag may be null and count starts at 0.
 */
package app.cache.cursor

data class SearchQuery(
    var text: String?,
    var count: Int? = 0,
    var flag: Boolean = false,
    var tag: String? = null
)
