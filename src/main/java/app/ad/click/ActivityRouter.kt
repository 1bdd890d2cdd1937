/*
 * Fetches news, hot news and tab lists through a lazily built network service and turns the
 * responses into Slot results, where code 0 carries the mapped list and code 1 carries only a
 * message. Every loading method first asks CacheRegistry.instance.peek() for a provider, and with
 * none it returns a code 1 Slot without touching the network. Request failures are caught, printed
 * and turned into null, which buildResult and loadCachedFeed then report as code 1. Each mapped
 * ConfigInfo gets a NewsItemBinder that later wires click listeners onto views.
 */
package app.ad.click

import android.content.Context
import android.view.View
import api.network.ApiClientFactory
import app.cache.store.CacheRegistry
import app.cache.store.CacheTag
import app.crypto.StringDecryptor
import app.media.model.Slot
import app.media.model.Consumer
import app.news.binding.NewsItemBinderBase
import app.news.cache.NewsCache
import app.news.config.NewsApi
import app.remote.model.MediaItem
import app.remote.model.ResultResponse
import app.storage.AppContext
import app.storage.FileCache
import app.text.codec.ByteText.ByteStrings
import app.view.model.ConfigInfo
import app.view.model.StringPair
import app.view.model.ViewSnapshot
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityRouter(
) : NewsCache {
    /**
     * Built on first use, so the service is not created until a loading method runs; the factory
     * receives the NewsApi interface and a null final argument.
     */
    private val api: NewsApi by lazy {
        ApiClientFactory.instance.createService(ByteStrings.decode(byteArrayOf(),
                    109), NewsApi::class.java, null)
    }

    /**
     * Only pair.second is sent with the request and page is not passed on; the whole pair goes to
     * buildResult so each item keeps it.
     */
    override suspend fun loadNewsPage(
        pair: StringPair,
        page: Int,
    ): Slot<List<ConfigInfo>> = withContext(Dispatchers.IO) {
        val provider = CacheRegistry.instance.peek() ?: return@withContext Slot<List<ConfigInfo>>(
            code = 1,
            message = ByteStrings.decode(byteArrayOf(), 86)
        )
        // Any Throwable from the call or from await becomes null, so a failed request yields the
        // same code 1 Slot as a missing response.
        val result = try {
            api.loadNews(
                provider.packageName,
                provider.deviceId,
                pair.second,
                provider.versionName,
                provider.channel,
                provider.appId?.appId
            ).await()
        } catch (status: Throwable) {
            status.printStackTrace()
            null
        }
        buildResult(pair, result)
    }

    override suspend fun loadHot(page: Int): Slot<List<ConfigInfo>> = withContext(Dispatchers.IO) {
        val provider = CacheRegistry.instance.peek() ?: return@withContext Slot<List<ConfigInfo>>(
            code = 1,
            message = ByteStrings.decode(byteArrayOf(),
                133)
        )
        val expected = ByteStrings.decode(byteArrayOf(), 69)
        // Only a provider whose name equals the decoded value is served; any other provider gets a
        // code 1 Slot before a request is made.
        if (provider.name != expected) {
            return@withContext Slot<List<ConfigInfo>>(
                code = 1,
                message = ByteStrings.decode(byteArrayOf(), 171)
            )
        }
        val result = try {
            api.loadHotNews(
                provider.packageName,
                provider.deviceId,
                provider.versionName,
                provider.channel,
                provider.appId?.appId
            ).await()
        } catch (status: Throwable) {
            status.printStackTrace()
            null
        }
        // Passing null means items from the hot list carry no pair.
        buildResult(null, result)
    }

    override suspend fun writeHistory(
        pair: StringPair,
        list: List<ConfigInfo>?,
    ): Boolean {
        // True is returned only when this flag is set and a list was given; the flag and the list
        // size, or 0 for null, are logged first.
        val enabled = CacheRegistry.instance.enabled
        CacheTag.log(StringDecryptor.decrypt2(byteArrayOf(), 227),
                StringDecryptor.decrypt2(byteArrayOf(), 125) + enabled + ByteStrings.decode(byteArrayOf(),
                        217) + (list?.size ?: 0))
        if (enabled && list != null) {
            return withContext(Dispatchers.IO) {
                true
            }
        }
        return false
    }

    override suspend fun readHistory(pair: StringPair): List<ConfigInfo>?{
        val enabled = CacheRegistry.instance.enabled
        CacheTag.log(StringDecryptor.decrypt2(byteArrayOf(), 60),
                StringDecryptor.decrypt2(byteArrayOf(), 252) + enabled)
        // When disabled the result is null rather than an empty list, so null marks the disabled
        // state.
        if (enabled) {
            return withContext(Dispatchers.IO) {
                val results = ArrayList<ConfigInfo>()
                results
            }
        }
        return null
    }

    override suspend fun loadCachedFeed(page: Int): Slot<List<StringPair>> = withContext(Dispatchers.IO) {
        val provider = CacheRegistry.instance.peek() ?: return@withContext Slot<List<StringPair>>(1,
                ByteStrings.decode(byteArrayOf(), 240), value = null)
        val result = try {
            api.loadTab(
                provider.packageName,
                provider.deviceId,
                provider.versionName,
                provider.channel,
                provider.appId?.appId
            ).await()
        } catch (status: Throwable) {
            status.printStackTrace()
            null
        }
        if (result == null) return@withContext Slot<List<StringPair>>(1, ByteStrings.decode(
            byteArrayOf(), 136), value = null)

        val items = result.data
        if (items.isNullOrEmpty()) return@withContext Slot<List<StringPair>>(1, ByteStrings.decode(
            byteArrayOf(), 123), value = null)

        val mapped = ArrayList<StringPair>()
        for (item in items) {
            // Items failing hasExpectedStatus are dropped, so a code 0 Slot can hold an empty list
            // when every item is filtered out.
            if (item.hasExpectedStatus()) mapped.add(StringPair(item.code, item.name))
        }
        Slot<List<StringPair>>(0, ByteStrings.decode(byteArrayOf(), 209), mapped)
    }

    private fun buildResult(
        pair: StringPair?,
        result: ResultResponse<List<MediaItem>>?,
    ): Slot<List<ConfigInfo>> {
        if (result == null) {
            return Slot<List<ConfigInfo>>(
                code = 1,
                message = StringDecryptor.decrypt2(byteArrayOf(), 74)
            )
        }

        // A null data object and an empty result list both give code 1.
        val entries = result.data?.result
        if (entries.isNullOrEmpty()) {
            return Slot<List<ConfigInfo>>(1, ByteStrings.decode(byteArrayOf(), 102), value = null)
        }

        val builder = ArrayList<ConfigInfo>()
        for (raw in entries) {
            val media = ConfigInfo()
            media.format = raw.title
            media.title = ""
            media.description = raw.name
            media.category = raw.category
            media.tags = raw.getImages()
            media.label = raw.url
            media.mode = ByteStrings.decode(byteArrayOf(), 143)
            // Each item gets its own binder, built around that item.
            media.cache = ActivityRouter.NewsItemBinder(media)
            media.pair = pair
            // One or more images give type 1; a null or empty image list gives 0.
            media.type = if (media.tags.orEmpty().size > 0) 1 else 0
            builder.add(media)
        }
        return Slot<List<ConfigInfo>>(0, ByteStrings.decode(byteArrayOf(), 209), builder)
    }

    /**
     * The name is a hex digest of the key, so the same key always maps to the same file inside one
     * subdirectory of the cache directory; nothing is created on disk here.
     */
    fun cacheFile(key: String): File {
        val fileName = FileCache.digestHex(key)
        val context = AppContext.getContext()
        val cacheDirectory = FileCache.getCacheDirectory(context)
        val categoryDirectory = File(cacheDirectory, ByteStrings.decode(byteArrayOf(),
                166))
        return File(categoryDirectory, fileName)
    }

    class NewsItemBinder(
        val snapshot: ConfigInfo,
    ) : Consumer<ViewSnapshot> {
        private var cacheKey: String = ""
        var context: Context = AppContext.getContext()
        /**
         * Looked up lazily on the first click with whatever cacheKey accept had stored; a later
         * accept with another tag does not refresh it.
         */
        val entry by lazy { CacheRegistry.instance.getEntry(cacheKey) }

        val onClickListener = View.OnClickListener {
            // No notice is shown when the registry has no entry for the key.
            val status = entry ?: return@OnClickListener
            NewsItemBinderBase.showNotice(context, status)
        }

        override fun accept(item: ViewSnapshot) {
            cacheKey = item.tag
            // The anchor view's context replaces the app context, and showNotice then uses it.
            context = item.anchorView.context
            for (targetView in item.primaryViews) {
                targetView.setOnClickListener(onClickListener)
            }
        }
    }

    companion object {
        /**
         * Single shared router, created on first access.
         */
        val instance: ActivityRouter by lazy { ActivityRouter() }

        init {
            // Decodes one entry when the class is loaded; the result is not kept.
            ByteStrings.decode(byteArrayOf(), 11)
        }
    }
}
