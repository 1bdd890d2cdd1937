package app.core.ui.widget.support.util

/** Shared helpers of the ad router. */
object ViewHelper {
    /** A value made on first use, once, safely across threads. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
