package app.shared.core.track

import android.util.Log
import app.shared.core.model.LogScope

/** Logs the steps of the SDK set-up on the Android log, marked with their scope. */
object TrackLogger {
    @JvmStatic
    fun log(scope: LogScope, tag: String, message: String) {
        Log.i(tag, "[$scope] $message")
    }
}
