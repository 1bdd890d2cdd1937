package app.cache.logging

import android.util.Log

/** A logger with a fixed tag, given by the subclass; writes to the Android log. */
abstract class AdLogger {
    abstract val tag: String

    fun v(subTag: String, message: String) {
        Log.v(tag, "$subTag $message")
    }

    fun log(subTag: String, message: String) {
        Log.d(tag, "$subTag $message")
    }

    fun logError(subTag: String, message: String) {
        Log.e(tag, "$subTag $message")
    }
}
