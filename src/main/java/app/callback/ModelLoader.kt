/*
 * Contract for turning a list of name strings into CacheRecord instances.
 */
package app.callback

import app.model.CacheRecord

interface ModelLoader {
    fun parseAll(names: List<String>): List<CacheRecord>
}
