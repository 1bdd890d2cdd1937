package app.concurrent

/** Lazy values for singletons and holders: [lazy] is the stdlib's synchronized lazy. */
object Coroutines {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
