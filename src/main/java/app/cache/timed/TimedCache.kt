package app.cache.timed

/** One value kept for [ttlMillis] from its [timestamp]: [get] gives it while it is fresh, null after. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile
    var value: T? = null

    @Volatile
    var timestamp: Long = 0L

    fun get(): T? {
        val v = value ?: return null
        return if (System.currentTimeMillis() - timestamp < ttlMillis) v else null
    }
}
