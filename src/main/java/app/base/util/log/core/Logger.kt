package app.base.util.log.core

import android.util.Log

/** The SDK set-up's logger, on the Android log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }
}
