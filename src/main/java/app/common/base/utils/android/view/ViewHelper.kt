package app.common.base.utils.android.view

import android.util.Log

/** The ad container's helpers: a lazy value and a debug log line. */
object ViewHelper {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
