package platform.base.framework.module.ui.store

/** Objects handed to the next container page by key ("Contain:Fragment": the fragment it shows), taken once. */
class ContainerHolder(initial: Map<String, Any>?) {

    private val values = HashMap<String, Any>().apply { if (initial != null) putAll(initial) }

    fun put(key: String, value: Any) {
        values[key] = value
    }

    /** The object under [key], removed from the holder. */
    fun get(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        var instance: ContainerHolder? = null
    }
}
