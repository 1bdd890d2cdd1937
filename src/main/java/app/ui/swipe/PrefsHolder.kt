package app.ui.swipe

/** The in-memory store through which a scene's launcher hands its [SceneRequest] to the host page. */
class PrefsHolder {

    private val values = HashMap<String, Any>()

    fun put(key: String, value: Any) {
        synchronized(values) { values[key] = value }
    }

    fun get(key: String): Any? = synchronized(values) { values[key] }

    companion object {
        var instance: PrefsHolder? = null
    }
}
