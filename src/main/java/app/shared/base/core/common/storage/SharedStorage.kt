package app.shared.base.core.common.storage

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide key/value store that hands objects from the screen that opens a page to the page it opens
 * (ActivityRouter puts the route request, WebToolbarFragment reads it back).
 */
class SharedStorage(initial: Map<String, Any>?) {

    private val values = ConcurrentHashMap<String, Any>()

    init {
        if (initial != null) values.putAll(initial)
    }

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        /** The shared store; callers create it on first use. */
        @JvmStatic
        var instance: SharedStorage? = null
    }
}
