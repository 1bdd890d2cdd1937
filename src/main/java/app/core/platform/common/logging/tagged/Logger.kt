/*
 * Hands out tag-bound loggers: forTag wraps a tag, and its methods write at debug, info, warn or
 * error priority; error also logs the throwable's stack trace.
 */
package app.core.platform.common.logging.tagged

import android.util.Log

/** Tagged loggers on the Android log. */
object Logger {

    fun forTag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }
    }
}
