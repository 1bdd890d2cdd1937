package app.scenes.log

import android.util.Log

/** A scene's logger: writes to the Android log under [tag]. */
open class Logger(val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    fun logInfo(message: String) {
        Log.i(tag, message)
    }

    fun logWarn(message: String) {
        Log.w(tag, message)
    }
}
