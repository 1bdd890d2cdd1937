package app.support.common.lang.concurrent.lazy

/** Lazy values shared across threads. */
object Coroutines {
    @JvmStatic
    fun <T> lazyShared(initializer: () -> T): Lazy<T> = lazy(initializer)
}
