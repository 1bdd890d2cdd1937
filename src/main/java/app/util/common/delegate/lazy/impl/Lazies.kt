package app.util.common.delegate.lazy.impl

/** Lazy values (app.news.ad.adapter.NewsAdDelegate builds its view snapshot with one). */
object Lazies {
    /** A lazy value for one thread (a view holder's, on the main thread): no locking. */
    fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
