package app.sdk.stats.cache.event

import androidx.lifecycle.MutableLiveData

/** Cache events of the ad system: [cacheEvent] carries the name of a placement that got an ad cached. */
class CacheEventBus private constructor() {

    val cacheEvent = MutableLiveData<String>()

    companion object {
        private val bus = CacheEventBus()

        @JvmStatic
        fun get(): CacheEventBus = bus
    }
}
