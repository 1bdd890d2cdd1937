package app.base.core.util.ext.delegate

/** Lazy values for singletons and holders: [lazyOf] is the stdlib's synchronized lazy. */
object Coroutines {
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
