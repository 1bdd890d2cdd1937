package app.util.delegates

/** Lazy values for singletons and holders: [lazyOf] is the stdlib's synchronized lazy. */
object Coroutines {
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
