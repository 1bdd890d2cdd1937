package app.splash.loader

import app.common.ad.event.AdEventBus
import app.common.callback.ResultCallback
import app.navigation.router.ActivityRouter
import kotlinx.coroutines.Job

/**
 * Loads the splash ad through the ad router ([ActivityRouter]) and tells [resultCallback] once whether it loaded.
 * The splash's load step sets the callback and starts [loadJob] ([RequesterLoadBlock]); the load result comes
 * back through the ad event bus ([RequesterStateObserver]) or the ad cache event ([RequesterCacheObserver]).
 */
class AdRequester private constructor() {

    /** Told once per load whether the ad loaded; cleared when told. */
    var resultCallback: ResultCallback<Boolean>? = null

    /** The running load. */
    var loadJob: Job? = null

    /** The placement the splash asked for last. */
    var placement: String = ""
        private set

    /**
     * Whether the ad router already holds an ad for [name]; with [notify], a held ad is also reported to
     * [resultCallback] as loaded. One it does not hold is to be loaded: the state of an earlier load on the ad
     * event bus is over.
     */
    fun hasCache(name: String, notify: Boolean): Boolean {
        placement = name
        val ready = ActivityRouter.instance.hasCount(name)
        if (ready && notify) {
            deliver(true)
        } else if (!ready) {
            AdEventBus.get().startLoad()
        }
        return ready
    }

    /** Reports the load result to [resultCallback], once. */
    fun deliver(loaded: Boolean) {
        val callback = resultCallback ?: return
        resultCallback = null
        callback.onResult(loaded)
    }

    companion object {
        @JvmStatic
        val instance: AdRequester by lazy { AdRequester() }
    }
}
