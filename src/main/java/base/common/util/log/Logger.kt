package base.common.util.log

import android.util.Log

/** Error log with the exception's stack trace, and debug log, to the Android log. */
object Logger {
    private const val TAG = "Logger"

    fun error(e: Throwable, message: String) {
        Log.e(TAG, message, e)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
