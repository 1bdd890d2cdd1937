/*
 * Keeps an in-memory copy of the news tabs and of the first tab's news items, and refreshes them
 * on a background IO coroutine. load starts a refresh unless one is already running. refresh first
 * compares the key from NewsLoadManager with the key of the last successful refresh and checks a
 * stored timestamp against CacheRegistry's timeout; if it cannot skip, it fetches tabs through
 * cacheTab, then items through cache. Only a non-empty item list records the new key and
 * timestamp. The single instance comes from getInstance.
 */
package app.news.cache2

import app.cache.store.CacheRegistry
import app.cache.store.CacheTag
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.media.model.Slot
import app.news.cache2.NewsLoadManager
import app.storage.SharedPrefs
import app.strings.StringAppender
import app.text.ByteText
import app.view.model.ConfigInfo
import app.view.model.StringPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {
    private val loading = AtomicBoolean(false)
    private var cachedTabs: List<StringPair>? = null  // 新闻tab
    private var cacheKey: String? = null
    private var cachedItems: List<ConfigInfo>? = null  // 新闻
    private var lastRequestKey: String = ""


    fun load(callback: Consumer<Boolean>?) {
        // While the flag is set this returns at once, and the callback is not called at all.
        if (loading.get()) {
            CacheTag.log(ByteText.ByteStrings.decode(byteArrayOf(), 117),
                StringDecryptor.decrypt(byteArrayOf(), 45)
            )
            return
        }
        // The callback runs on an IO thread with refresh's result.
        GlobalScope.launch(Dispatchers.IO) {
            var success = refresh()
            callback?.accept(success)
        }
    }

    private suspend fun refresh(): Boolean {
        var success = false
        CacheTag.log(ByteText.ByteStrings.decode(byteArrayOf(), 10), ByteText.ByteStrings.decode(byteArrayOf(), 75))
        loading.set(true)
        try {
            val newKey = NewsLoadManager.instance.getCacheKey()
            // Milliseconds since the stored timestamp, e.g. stored 1000 and now 61000 gives 60000;
            // if nothing is stored, the default 0 makes this the full current time.
            val lastTime = Date().time - SharedPrefs.getLong(StringDecryptor.decrypt(byteArrayOf(), 239), 0L)
            val keepMs = CacheRegistry.instance.timeoutMillis
            // Skips only when the key is unchanged and the age is under the timeout, e.g. 60000 <
            // 300000; either condition failing forces a fetch.
            if (newKey == lastRequestKey && lastTime < keepMs) {
                CacheTag.log(ByteText.ByteStrings.decode(byteArrayOf(), 143),
                    StringAppender.appendAndBuild(
                        byteArrayOf(),
                        143,
                        StringBuilder().append(ByteText.ByteStrings.decode(byteArrayOf(), 114)).append(lastTime).append(StringDecryptor.decrypt(byteArrayOf(), 241)).append(keepMs)
                    ))
            } else {
                val cacheTabs = cacheTab(newKey)
                if (cacheTabs.isNullOrEmpty()) {
                    CacheTag.log(StringDecryptor.decrypt(byteArrayOf(), 131), ByteText.ByteStrings.decode(byteArrayOf(), 230))
                } else {
                    // Only the first tab's items are loaded.
                    val cacheFeeds: List<ConfigInfo>? = cache(newKey, cacheTabs[0])
                    if (!cacheFeeds.isNullOrEmpty()) {
                        // Recording the key and time only on non-empty items makes an empty or
                        // failed load retry on the next call.
                        lastRequestKey = newKey
                        SharedPrefs.put(ByteText.ByteStrings.decode(byteArrayOf(), 247), Date().time)
                        success = true
                    }
                }
            }
        } finally {
            // Clearing in finally keeps a thrown load from blocking every later load call.
            loading.set(false)
        }
        CacheTag.log(StringDecryptor.decrypt(byteArrayOf(), 7), StringDecryptor.decrypt(byteArrayOf(), 109) + success)

        return success
    }

    suspend fun cacheTab(newKey: String): List<StringPair>? {
        if (newKey == lastRequestKey && cachedTabs != null) {
            return cachedTabs
        }
        val t = NewsLoadManager.instance
        CacheRegistry.instance
        val result = t.getNewsService().loadCachedFeed(0) as Slot<List<StringPair>?>
        val tabs = result.value
        // An empty or null result leaves the previously held tabs in place.
        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    suspend fun cache(newKey: String, t: StringPair?): List<ConfigInfo>? {
        if (newKey == lastRequestKey && cachedItems != null) {
            return cachedItems
        }
        val m: NewsLoadManager = NewsLoadManager.instance
        var r: Slot<List<ConfigInfo>?> = m.loadNews(t, 1) as Slot<List<ConfigInfo>?>
        val feeds = r.value
        // As with the tabs, an empty result does not overwrite items already held.
        if (!feeds.isNullOrEmpty()) {
            cacheKey = t?.second
            cachedItems = feeds
        }
        return feeds
    }


    companion object {
        /**
         * The default lazy initializer is synchronized, so concurrent first calls share one
         * instance.
         */
        private val shared by lazy { NewsCacheManager() }
        fun getInstance(): NewsCacheManager = shared
    }
}
