package app.util.lifecycle

object LifecycleUtils {
    /** A lazy value for the main thread only (no locking). */
    fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
