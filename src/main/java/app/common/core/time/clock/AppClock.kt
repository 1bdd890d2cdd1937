package app.common.core.time.clock

import app.cache.prefs.CacheStore
import app.core.data.storage.prefs.impl.PreferenceStore

/**
 * The app's own clock: the time (ms) since the app's first start, which AppBootstrap.start records
 * (0 while none is recorded). The time-AB check compares it with the configured interval.
 */
class AppClock private constructor() {

    fun now(): Long {
        val firstStart = PreferenceStore.getLong(CacheStore.timeKey, 0L)
        return if (firstStart <= 0L) 0L else System.currentTimeMillis() - firstStart
    }

    companion object {
        private val sharedInstance by lazy { AppClock() }

        fun getInstance(): AppClock = sharedInstance
    }
}
