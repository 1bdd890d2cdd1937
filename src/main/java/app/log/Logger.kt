/*
 * Wraps a tag for the Android log: withTag and get both build a new Tagged, whose log writes at
 * debug level and whose print writes at info level.
 */
package app.log

import android.util.Log

/** Tagged loggers on the Android log. */
object Logger {
    @JvmStatic
    fun withTag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun get(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun print(message: String) {
            Log.i(tag, message)
        }
    }
}
