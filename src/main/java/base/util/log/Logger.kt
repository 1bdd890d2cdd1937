/*
 * Writes messages to the Android log under a tag the caller chooses by calling tag() first.
 */
package base.util.log

import android.util.Log

/** Tagged logging to the Android log: `Logger.tag(tag).i(message)`. */
object Logger {

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        // Logs at debug level, the same as d.
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun d(message: String) {
            Log.d(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }

        fun e(message: String) {
            Log.e(tag, message)
        }
    }
}
