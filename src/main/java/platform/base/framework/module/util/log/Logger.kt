package platform.base.framework.module.util.log

import android.util.Log

/** The framework's log, to the Android log: [debug] lines, or lines under a [tag]. */
object Logger {

    private const val TAG = "Framework"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
