package app.stats

import app.cache.prefs.CacheListeners

/** Reports an event with its parameters to the app's event listeners. */
object EventReporter {
    fun report(event: String, params: Map<String, String>) {
        CacheListeners.dispatchUpdate(event, params)
    }
}
