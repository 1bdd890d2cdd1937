package app.core.common.util.log

import android.util.Log

/** The home tabs' log: [log] writes a tagged line, [logger] warns, both to the Android log. */
object AppLogger {

    @JvmField
    val logger = Printer("AppLogger")

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    class Printer(private val tag: String) {
        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
