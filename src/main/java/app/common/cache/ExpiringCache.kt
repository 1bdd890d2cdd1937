package app.common.cache

/** A cache whose entries are valid for [ttlMillis] milliseconds (app.console.SessionCache keeps one). */
class ExpiringCache<T>(val ttlMillis: Long) {
    @Volatile
    private var value: T? = null

    @Volatile
    private var timestamp = 0L

    /** The value while it is fresh, null when none was set or it has expired. */
    fun get(): T? = value?.takeIf { System.currentTimeMillis() - timestamp < ttlMillis }

    fun set(value: T) {
        this.value = value
        timestamp = System.currentTimeMillis()
    }
}
