package app.util.ext.shared.lang.delegate

/** A value made by [initializer] on first use (thread-safe), usable as a property delegate. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
