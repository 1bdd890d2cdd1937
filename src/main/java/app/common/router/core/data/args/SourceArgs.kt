package app.common.router.core.data.args

/**
 * Arguments handed to the next page by its source (e.g. which entry opened it), read once by key:
 * get() returns the value and forgets it.
 */
class SourceArgs private constructor() {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = values.remove(key)

    companion object {
        val instance: SourceArgs by lazy { SourceArgs() }
    }
}
