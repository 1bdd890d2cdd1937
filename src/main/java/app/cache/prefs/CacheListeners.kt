package app.cache.prefs

import app.navigation.router2.EventTracker
import app.core.data.storage.util.log.DebugLog
import app.text.strings.decode.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

object CacheListeners : EventTracker {
    /** Callers reach the object as `CacheListeners.instance`. */
    val instance: CacheListeners
        get() = this

    /** A plain event: the callers' `log` form of [trackEvent]. */
    fun log(s: String) = trackEvent(s)

    /** An event with parameters: the callers' `notifyListeners` form of [trackEventWithParams]. */
    fun notifyListeners(s: String, map: Map<String, String>) = trackEventWithParams(s, map)

    /** A plain event: the callers' `notifyEvent` and `dispatch` forms of [trackEvent]. */
    fun notifyEvent(s: String) = trackEvent(s)

    fun dispatch(s: String) = trackEvent(s)

    fun dispatchEvent(s: String) = trackEvent(s)

    override fun trackEvent(s: String) {
        for (listener in listeners) {
            listener.trackEvent(s)
        }
    }

    override fun trackEventWithParams(s: String, map: Map<String, String>) {
        for (listener in listeners) {
            listener.trackEventWithParams(s, map)
        }
    }

    // Only one listener per class is registered
    fun addListener(o: EventTracker) {
        val v = listeners.firstOrNull {
            it::class.java.isInstance(o)
        }
        if (v != null) {
            DebugLog.log(StringDecoder.decode(byteArrayOf(), 251) + o::class.java + "}")
        } else {
            listeners.add(o)
        }
    }

    val listeners: MutableList<EventTracker> = CopyOnWriteArrayList()

    @JvmStatic
    fun dispatchUpdate(eventAction: String, eventData: Map<String, String>) {
        trackEventWithParams(eventAction, eventData)
    }
}
