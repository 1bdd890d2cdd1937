package app.core.base.common.util.report

import android.util.Log

/** Writes an error with its message to the Android log. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logError(e: Throwable, message: String) {
        Log.e(TAG, message, e)
    }
}
