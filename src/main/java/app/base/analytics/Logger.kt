package app.base.analytics

import app.cache.prefs.CacheListeners

/** Reports a named event with one value (the value under the event's own name) to the app's event listeners. */
object Logger {
    fun logEvent(event: String, value: String) {
        CacheListeners.dispatchUpdate(event, mapOf(event to value))
    }
}
