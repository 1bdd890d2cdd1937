package app.base.log.core.print.api

import android.util.Log

/** Named loggers on the Android log: [getLogger] gives the [Printer] of a name (the log tag). */
object Logger {

    class Printer(val name: String) {
        fun d(message: String) {
            Log.d(name, message)
        }
    }

    @JvmStatic
    fun getLogger(name: String): Printer = Printer(name)
}
