/*
 * Fetches paged news feed content from the Baidu NativeCPUManager and serves it through the
 * NewsCache interface. loadNewsPage reads the app id from CacheRegistry's current context and
 * returns a code-1 Slot when any link in that chain is missing. Otherwise it suspends until
 * CpuAdCallback resumes it with the result, and loadHot reuses that path with the fixed keyPair.
 * writeHistory and readHistory share the companion listCache, keyed by a page's second string,
 * while loadCachedFeed returns a fixed list of string pairs for each level.
 */
package app.ad.click

import ad.cpu.feed.CpuAdLoader.CpuAdCallback
import app.news.cache.NewsCache
import app.storage.AppContext
import app.storage.SharedPrefs
import app.cache.store.CacheRegistry
import app.view.model.ConfigInfo
import app.view.model.StringPair
import app.media.model.Slot
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import app.crypto.StringDecryptor
import lib.encoding.text.bytes.ByteText
import common.ui.font.scale.FontScaleManager
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class NewsBaiduImpl : NewsCache {
    companion object {
        /**
         * Builds a single shared instance the first time value is read; Kotlin's default lazy is
         * synchronized, so concurrent first reads still create only one.
         */
        val implProvider = lazy { NewsBaiduImpl() }

        val keyPair = StringPair(
            StringDecryptor.decrypt(byteArrayOf(), 77),
            StringDecryptor.decrypt(byteArrayOf(), 168)
        )

        /**
         * Shared by every instance and keyed by StringPair.second. Values are weak references, so
         * once nothing else holds a list it can be collected, and readHistory then returns null
         * for that key. It is a plain HashMap with no locking.
         */
        val listCache = HashMap<String, WeakReference<List<ConfigInfo>>>()

        /**
         * Runs once, when the companion is first initialized; the returned value is discarded.
         */
        init {
            StringDecryptor.decrypt(byteArrayOf(), 24)
        }
    }

    /**
     * Every construction sets these global SDK permission flags before any NativeCPUManager is
     * created below.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Runs on Dispatchers.IO, and the value of the final expression is the function's result.
     */
    override suspend fun loadNewsPage(
        page: StringPair, feedPage: Int
    ) = withContext(Dispatchers.IO) {

        // Three guards each return Slot(1, text) without contacting the SDK: no current context, a
        // null appId object, or a null or empty appId string.
        val CONTENT: Slot<List<ConfigInfo>>? = CacheRegistry.instance.peek().let { mediaCtx ->

            if (mediaCtx == null) {
                val default = ByteText.decode(byteArrayOf(), 114)

                Slot(1, default)
            } else {
                val appId = mediaCtx.appId
                if (appId == null) {

                    val default = StringDecryptor.decrypt(byteArrayOf(), 7)

                    Slot(1, default)
                } else {
                    val appIdKey = appId.appId

                    if (appIdKey.isNullOrEmpty()) {
                        Slot(1, StringDecryptor.decrypt(byteArrayOf(), 88))
                    } else {

                        // Suspends until the callback calls resume. A second resume on the same
                        // continuation throws IllegalStateException, and if the callback never
                        // fires the coroutine stays suspended.
                        suspendCoroutine<Slot<List<ConfigInfo>>?> { continuation ->

                            val manager = NativeCPUManager(
                                /* applicationContext = */ AppContext.getContext(),
                                /* appId      = */ appIdKey,
                                /* cpuAdCallback = */ CpuAdCallback(
                                    page
                                ) { continuation.resume(it) }
                            )

                            val request = CPUAdRequest.Builder().apply {
                                setDownloadAppConfirmPolicy(1)
                                // Generate and persist a 16-character user id on first use
                                var userId = SharedPrefs.getString(ByteText.decode(byteArrayOf(), 253))
                                // substring(0, 16) throws StringIndexOutOfBoundsException if fewer
                                // than 16 characters remain after the replace.
                                if (userId.isEmpty()) {
                                    userId = UUID.randomUUID().toString()
                                        .replace(ByteText.decode(byteArrayOf(), 37), "")
                                        .substring(0, 16)
                                    SharedPrefs.put(ByteText.decode(byteArrayOf(), 1), userId)
                                }
                                setCustomUserId(userId)
                                // A font level of 2 maps to EXTRA_LARGE and 1 to LARGE; 0,
                                // negative and any other value fall to REGULAR.
                                setLpFontSize(
                                    when (FontScaleManager.getInstance().getLevel()) {
                                        2 -> CpuLpFontSize.EXTRA_LARGE
                                        1 -> CpuLpFontSize.LARGE
                                        else -> CpuLpFontSize.REGULAR
                                    }
                                )
                            }.build()

                            manager.setRequestParameter(request)

                            // 10 * 1000 = 10,000 ms, so the request time limit is ten seconds.
                            manager.setRequestTimeoutMillis(10 * 1000)

                            // page.second is parsed as an Int: "1001" passes 1001, while a
                            // non-numeric value such as "abc" falls back to 1022.
                            manager.loadAd(feedPage, page.second.toIntOrNull() ?: 1022, true)
                        }
                    }
                }
            }
        }

        // CONTENT is null only when the callback resumes with null; this fallback keeps the result
        // non-null for callers.
        CONTENT ?: Slot(1, StringDecryptor.decrypt(byteArrayOf(), 60))
    }

    /**
     * Same path as loadNewsPage, with the companion keyPair as the page.
     */
    override suspend fun loadHot(page: Int): Slot<List<ConfigInfo>> {
        return loadNewsPage(keyPair, page)
    }

    override suspend fun writeHistory(
        page: StringPair,
        result: List<ConfigInfo>?,
    ): Boolean {
        // Stores only when the registry is enabled and result is non-null, and returns whether it
        // stored. A repeated key replaces the earlier entry.
        return if (CacheRegistry.instance.enabled && result != null) {
            listCache[page.second] = WeakReference(result)

            true
        } else false
    }

    /**
     * Returns null when the registry is disabled, the key is absent, or the list has been
     * collected.
     */
    override suspend fun readHistory(page: StringPair) =
        if (CacheRegistry.instance.enabled) {
            listCache[page.second]?.get()
        } else null

    override suspend fun loadCachedFeed(level: Int): Slot<List<StringPair>> {

        val all = ArrayList<StringPair>()

        // Level 0 adds 12 pairs and level 2 adds 8; any other level leaves all empty, so the
        // returned Slot carries an empty list.
        when (level) {
            0 -> {
                all.add(StringPair(StringDecryptor.decrypt(byteArrayOf(), 245), StringDecryptor.decrypt(byteArrayOf(), 7)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 74), StringDecryptor.decrypt(byteArrayOf(), 49)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 55), ByteText.decode(byteArrayOf(), 67)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 227), StringDecryptor.decrypt(byteArrayOf(), 220)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 82), ByteText.decode(byteArrayOf(), 56)))
                all.add(StringPair(StringDecryptor.decrypt(byteArrayOf(), 129), StringDecryptor.decrypt(byteArrayOf(), 102)))
                all.add(StringPair(StringDecryptor.decrypt(byteArrayOf(), 96), ByteText.decode(byteArrayOf(), 103)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 19), StringDecryptor.decrypt(byteArrayOf(), 167)))
                all.add(StringPair(StringDecryptor.decrypt(byteArrayOf(), 198), StringDecryptor.decrypt(byteArrayOf(), 8)))
                all.add(StringPair(StringDecryptor.decrypt(byteArrayOf(), 197), StringDecryptor.decrypt(byteArrayOf(), 48)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 198), ByteText.decode(byteArrayOf(), 199)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 206), ByteText.decode(byteArrayOf(), 204)))
            }

            2 -> {
                all.add(StringPair(ByteText.decode(byteArrayOf(), 45), StringDecryptor.decrypt(byteArrayOf(), 151)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 136), StringDecryptor.decrypt(byteArrayOf(), 89)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 27), ByteText.decode(byteArrayOf(), 92)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 222), ByteText.decode(byteArrayOf(), 198)))
                all.add(StringPair(StringDecryptor.decrypt(byteArrayOf(), 132), ByteText.decode(byteArrayOf(), 235)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 182), ByteText.decode(byteArrayOf(), 47)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 113), StringDecryptor.decrypt(byteArrayOf(), 139)))
                all.add(StringPair(ByteText.decode(byteArrayOf(), 168), ByteText.decode(byteArrayOf(), 147)))
            }
        }

        // Unlike the load methods' fallbacks, this Slot uses code 0 and includes the list as a
        // third argument.
        return Slot(0, ByteText.decode(byteArrayOf(), 209), all)
    }
}
