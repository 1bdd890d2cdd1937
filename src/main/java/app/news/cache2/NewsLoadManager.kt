/*
 * Picks a news backend from the name of the config at the top of CacheRegistry, then loads news
 * pages through it. getCacheKey reads the registry, getNewsService matches that key against a
 * decoded constant, and loadNews sends each request through the chosen service. The registry is
 * read again on each getNewsService call, so the load and the history write can reach different
 * backends.
 */
package app.news.cache2

import app.ad.click.ActivityRouter
import app.ad.click.NewsBaiduImpl
import app.cache.store.CacheRegistry
import app.cache.store.CacheTag
import app.crypto.StringDecryptor
import app.media.model.Slot
import app.news.cache.NewsCache
import app.view.model.ConfigInfo
import app.view.model.StringPair
import textguard.runtime.decoder.codec.ByteStrings

class NewsLoadManager {
    
    companion object {
        /**
         * Built on first access; Kotlin's default lazy mode synchronizes that first creation.
         */
        val instance: NewsLoadManager by lazy { NewsLoadManager() }
    }
    
    fun getNewsService(): NewsCache {
        val cacheKey = getCacheKey()
        
        return  if (cacheKey == ByteStrings.decode(byteArrayOf(), 74)) {
             NewsBaiduImpl.implProvider.value as NewsBaiduImpl
        } else {
             ActivityRouter.instance
        }
    }
    
    suspend fun loadNews(appId: StringPair?, page: Int): Slot<List<ConfigInfo>> {
        // A null appId means the hot feed is loaded instead of a specific page.
        val hotSection = if (appId != null) {
            getNewsService().loadNewsPage(appId, page)
        } else {
            getNewsService().loadHot(page)
        }
        // When appId is null, the history entry is stored under a decoded default pair.
        val targetTask =
            appId ?: StringPair(StringDecryptor.decrypt2(byteArrayOf(), 85), ByteStrings.decode(byteArrayOf(), 42))
        // Only the first page is stored in the history
        if (page == 1) {
            val writeHistory = getNewsService().writeHistory(
                targetTask,
                hotSection.value
            )
            CacheTag.log(
                ByteStrings.decode(byteArrayOf(), 161),
                StringDecryptor.decrypt2(byteArrayOf(), 137) + writeHistory
            )
        }
        return hotSection
    }
    
    fun getCacheKey(): String {
        val activeConfig = CacheRegistry.instance.peek()
        val cacheKey2: String
        if (activeConfig == null) {
            cacheKey2 = StringDecryptor.decrypt2(byteArrayOf(), 75)
        } else {
            val activeConfig2 = activeConfig
            // A config with a null name falls back to its own decoded default key.
            cacheKey2 = activeConfig2.name ?: StringDecryptor.decrypt2(byteArrayOf(), 199)
        }
        return cacheKey2
    }
}
