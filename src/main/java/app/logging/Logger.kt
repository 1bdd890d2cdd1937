package app.logging

import android.util.Log

/** Logging to the Android log, under this object's tag or under a named logger's. */
object Logger {

    private const val TAG = "Logger"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun createLogger(name: String): Printer = Printer(name)

    class Printer(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
