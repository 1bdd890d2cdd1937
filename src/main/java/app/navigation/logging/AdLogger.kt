package app.navigation.logging

import android.util.Log
import app.navigation.router.LogLevel

/** The native ad source's log (Android log). */
object AdLogger {
    fun log(level: LogLevel, tag: String, message: String) {
        Log.d(tag, message)
    }
}
