package app.ad.ui.navigation.log

import android.util.Log
import app.ad.ui.navigation.router.LogLevel

/** The ad container lifecycle's log (Android log). */
object AdLogger {
    fun log(level: LogLevel, tag: String, message: String) {
        Log.i(tag, message)
    }
}
