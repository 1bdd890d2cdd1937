package app.util.lazy

/** Lazy values, made on first use (thread-safe). */
object LazyUtils {
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}
