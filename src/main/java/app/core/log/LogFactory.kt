package app.core.log

import android.util.Log

/** Tagged loggers over the Android log: [withTag] gives a [Printer] that writes under its tag. */
object LogFactory {

    fun withTag(tag: String): Printer = Printer(tag)

    class Printer(val tag: String) {
        fun logDebug(message: String) {
            Log.d(tag, message)
        }

        fun logInfo(message: String) {
            Log.i(tag, message)
        }

        fun logError(message: String) {
            Log.e(tag, message)
        }
    }
}
