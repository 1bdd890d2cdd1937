/*
 * Gives out loggers that write debug, info and warning messages to the Android log, using the name
 * given to getLogger as the tag of every line.
 */
package app.core.shared.lib.util.log

import android.util.Log

/** Named loggers on the Android log. */
object LoggerFactory {

    fun getLogger(name: String): Logger = Logger(name)

    class Logger(private val name: String) {
        fun debug(message: String) {
            Log.d(name, message)
        }

        fun info(message: String) {
            Log.i(name, message)
        }

        fun warn(message: String) {
            Log.w(name, message)
        }
    }
}
