/*
 * Writes each message to the Android log under one fixed tag: log and debug at debug level, warn
 * at warning level.
 */
package app.base.util.log

import android.util.Log

/** A plain logger on the Android log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
