/*
 * Runs one splash ad load step through the shared AdRequester. It first installs a result callback
 * that decrements the shared counter and then runs the next step. Only when hasCache reports no
 * cache does it go further: it binds state and cache observers to the activity, launches the load
 * coroutine in the activity's lifecycle scope and starts AppBootstrap.
 */
package app.splash.ad

import androidx.lifecycle.lifecycleScope
import app.common.ad.event.AdEventBus
import app.common.callback.ResultCallback
import app.core.ad.task.BaseAdTask
import app.cache.prefs.AppBootstrap
import app.sdk.stats.cache.event.CacheEventBus
import app.splash.loader.AdLog
import app.splash.loader.AdRequester
import app.splash.loader.RequesterCacheObserver
import app.splash.loader.RequesterLoadBlock
import app.splash.loader.RequesterStateObserver
import app.util.text.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 广告加载任务
 *
 * @property host 宿主
 */
internal class AdLoadTask(
    private val host: SplashActivity.LoadAdStep,
    private val countDown: AtomicInteger,
    private val next: Runnable
) : BaseAdTask() {

    override fun execute() {
        AdLog.instance.logger().info(O00O0000.o0oOoOo0(byteArrayOf(), 57) + host.adDisplay.name() + StringDecoder.decode(byteArrayOf(), 81))
        AdRequester.instance.apply {
            val activity = host.activity
            val callback = object : ResultCallback<Boolean> {
                override fun onResult(value: Boolean) {
                    countDown.decrementAndGet()
                    next.run()
                }
            }
            // The callback is assigned before the cache check, so the requester holds it in both
            // branches.
            resultCallback = callback
            if (!this@apply.hasCache(StringDecoder.decode(byteArrayOf(), 37), false)) {
                // The observers take the activity as lifecycle owner and are registered before the
                // load job starts, so events the job emits can reach them.
                AdEventBus.get().stateEvent
                    .observe(activity, RequesterStateObserver(this@apply))
                CacheEventBus.get().cacheEvent.observe(
                        activity,
                        RequesterCacheObserver(this@apply))
                // The Job is stored on the requester so it can be referred to later;
                // lifecycleScope cancels it when the activity is destroyed.
                this@apply.loadJob = activity.lifecycleScope.launch(
                    block = RequesterLoadBlock(this@apply, null))
                StringDecoder.decode(byteArrayOf(), 79)
                AppBootstrap.start()
            }
        }
    }
}
