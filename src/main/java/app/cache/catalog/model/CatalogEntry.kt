/*
 * Immutable record of one catalog item; only etag may be null.
 */
package app.cache.catalog.model

data class CatalogEntry(
    val lastModified: Long,
    val key: String,
    val path: String,
    val title: String,
    val url: String,
    val mimeType: String,
    val etag: String?
)
