/*
 * Wraps android.util.Log so a caller fixes its tag once through create and then passes only
 * messages.
 */
package app.common.log

import android.util.Log

/** Tagged loggers on the Android log. */
object Logger {
    @JvmStatic
    fun create(tag: String): Tagged = Tagged(tag)

    /**
     * Holds only its tag and filters nothing; each call writes at once.
     */
    class Tagged(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
