/*
 * Declares the catalog's queries: the list queries take a prefix and a result limit and return
 * strings, while the entry queries take a path and key, or no argument for the default, and return
 * a CatalogEntry.
 */
package app.cache.catalog

import app.cache.catalog.model.CatalogEntry

interface Catalog {
    fun listEntries(prefix: String, limit: Int): List<String>
    fun defaultEntry(): CatalogEntry
    fun fetchEntry(path: String, key: String): CatalogEntry
    fun findEntry(path: String, key: String): CatalogEntry
    fun listPages(prefix: String, limit: Int): List<String>
    fun loadEntry(path: String, key: String): CatalogEntry
    fun listKeys(prefix: String, limit: Int): List<String>
    fun listTags(prefix: String, limit: Int): List<String>
    fun lookupEntry(path: String, key: String): CatalogEntry
}
