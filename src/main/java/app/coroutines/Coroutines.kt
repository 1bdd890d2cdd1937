package app.coroutines

/** Values made on first use (thread-safe). */
object Coroutines {
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
