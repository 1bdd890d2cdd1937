/*
 * Bundles page number, size, header and footer entries, a title, and two nullable lists.
 */
package app.cache.cursor

import app.cache.catalog.model.CatalogEntry

data class ItemGroup(
    val page: Int,
    val size: Int,
    val header: CatalogEntry,
    val footer: CatalogEntry,
    val title: String,
    val items: List<SearchQuery>?,
    val children: List<ItemKey>?
)
