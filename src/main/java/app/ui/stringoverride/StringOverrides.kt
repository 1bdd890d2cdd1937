package app.ui.stringoverride

import java.util.concurrent.ConcurrentHashMap

/**
 * Deep-link paths that open another route: the start-up modules register them ([addOverride]) and the deep-link
 * activity resolves a path to its route ([resolveOverride]), or to "" where none is registered.
 */
class StringOverrides private constructor() {

    private val overrides = ConcurrentHashMap<String, String>()

    fun addOverride(path: String, route: String): StringOverrides {
        overrides[path] = route
        return this
    }

    /** The route of a deep link's [path] ("/key"): the one added for its key, "" for none. */
    fun resolveOverride(path: String, query: String?, onResolved: (String) -> Unit) {
        onResolved(overrides[path.removePrefix("/")] ?: "")
    }

    companion object {
        private val shared = StringOverrides()

        @JvmStatic
        fun getInstance(): StringOverrides = shared

        @JvmStatic
        fun instance(): StringOverrides = shared
    }
}
