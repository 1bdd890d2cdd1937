/*
 * Checks configuration values, reads configuration text, and starts a one-time background preload
 * of ads. start() is the entry point: it returns null unless the header result is successful and
 * the app is in the foreground. Otherwise it sets the shared loading flag and launches a
 * coroutine. After a delay, that coroutine collects ad attributes for the current configuration,
 * builds a load task for each one the cache cannot serve, and enqueues the tasks.
 */
package app.config

import java.util.concurrent.atomic.AtomicBoolean

import app.platform.remote.config.source.ConfigRequest
import app.platform.remote.config.source.ConfigSource
import app.navigation.router.TagProvider
import app.navigation.router.QueryBuilder
import app.ui.element.Attribute
import app.ui.element.Element2
import app.ui.model.StringToken
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import ad.loader.strategy.EventQueue
import app.ad.view.LifecycleTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 配置读取与广告预加载启动辅助类。
 * 为缓存中不可用的广告创建预加载任务并加入队列。
 */
object ConfigHelper {

    /**
     * 标记预加载是否已启动，避免重复执行。
     */
    @JvmField
    var loading = AtomicBoolean(false)

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 155)
    }

    /**
     * 校验配置值非空后切换到 IO 调度器返回该值。
     */
    suspend fun launchWithSource(request: ConfigRequest): Any? {
        // A null or empty value throws before any dispatcher switch, so callers must handle
        // NullPointerException.
        val value = request.value
        if (value.isNullOrEmpty()) throw NullPointerException(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 207))
        // The switch to the IO dispatcher does no work besides returning the same value.
        return withContext(Dispatchers.IO) {
            value
        }
    }

    /**
     * 从配置源读取文本并记录日志。
     */
    suspend fun loadConfig(source: ConfigSource): StringToken {
        // Passes an empty string as the second argument to getString, and the result is wrapped as
        // a StringToken.
        val content: String = source.getString(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 2), "")
        val tag = oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 53)
        TagProvider.log(tag, oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 106) + content)
        return StringToken(content)
    }

    /**
     * 在应用处于前台且配置就绪时启动一次预加载。
     */
    fun start(): Job? {
        // Once the flag is true, every call returns null without checking anything else.
        if (loading.get()) return null
        // A missing header result counts as a failure the same as an unsuccessful one, so the log
        // then shows null.
        val headerResult = QueryBuilder.getInstance().headers.peek()
        if (headerResult == null || !headerResult.isSuccess()) {
            val tag = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 168)
            val builder = StringBuilder()
                .append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 54)).append(headerResult?.isSuccess())
            TagProvider.log(tag, oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O0o0oo0(byteArrayOf(), 219, builder))
            return null
        }
        val isForeground = LifecycleTracker.instance.value.isForeground.get()
        if (!isForeground) {
            val tag = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 147)
            val builder = StringBuilder()
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O000OOO0(byteArrayOf(), 198, builder, isForeground)
            TagProvider.log(tag, oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O0o0oo0(byteArrayOf(), 163, builder))
            return null
        }
        // The flag is set only after both checks pass, so a rejected call can be retried later.
        loading.set(true)
        // The Job runs on GlobalScope, so it is not cancelled with any caller's scope; the caller
        // may cancel it through the returned Job.
        return GlobalScope.launch(Dispatchers.IO) {
            // 延迟 5 秒后开始预加载。
            delay(5000)
            val cache = AdCache.getInstance()
            val holder = QueryBuilder.Holder
            // preloadTasks becomes null when the holder is not ready, the config is null, or no
            // attributes are found.
            val preloadTasks = if (!holder.getInstance().isReady) {
                TagProvider.log(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 145),
                    ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 222)
                )
                null
            } else {
                val configs = holder.getInstance().currentConfig()
                if (configs == null) {
                    TagProvider.log(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 83),
                        ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 224)
                    )
                    null
                } else {
                    // The linked set drops duplicates across modes 0, 1 and 2 but keeps first-seen
                    // order. For example, [A,B] and [B,C] give {A,B,C}.
                    val unique = linkedSetOf<Attribute>()
                    cache.getAdsByMode(configs, 0)?.let { unique.addAll(it) }
                    cache.getAdsByMode(configs, 1)?.let { unique.addAll(it) }
                    cache.getAdsByMode(configs, 2)?.let { unique.addAll(it) }
                    // Only attributes without an available cached ad get a task. If A is cached
                    // but B and C are not, two tasks are built.
                    if (unique.isEmpty()) null else unique.mapNotNull { config ->
                        if (!cache.hasAvailable(config)) {
                            AdLoadTask(
                                Element2(config.name),
                                config,
                                null
                            )
                        } else {
                            null
                        }
                    }
                }
            }
            // The count is null rather than zero when no list was built, and the log prints it
            // that way.
            val count = preloadTasks?.size
            val tagPreload = oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 96)
            TagProvider.log(tagPreload, oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 124) + count + "]")
            // Tasks are enqueued in the set's order.
            preloadTasks?.forEach { EventQueue.instance.enqueue(it) }
        }
    }
}
