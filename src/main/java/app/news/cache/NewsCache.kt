/*
 * Declares suspending operations that load news pages and hot lists as Slots and that write and
 * read per-key history lists; writeHistory accepts a null list, and readHistory may return null.
 */
package app.news.cache

import app.media.model.Slot
import app.view.model.ConfigInfo
import app.view.model.StringPair

/**
 * 新闻结果的加载与缓存。
 */
interface NewsCache {
    suspend fun loadNewsPage(cacheKey: StringPair, page: Int): Slot<List<ConfigInfo>>
    suspend fun loadHot(page: Int): Slot<List<ConfigInfo>>
    suspend fun writeHistory(cacheKey: StringPair, pageList: List<ConfigInfo>?): Boolean
    suspend fun readHistory(cacheKey: StringPair): List<ConfigInfo>?
    suspend fun loadCachedFeed(page: Int): Slot<List<StringPair>>
}
