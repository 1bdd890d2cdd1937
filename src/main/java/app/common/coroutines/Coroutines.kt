package app.common.coroutines

/** Lazy values, as the usage-stats helpers hold their system services. */
object Coroutines {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
