package app.media.core.log

import android.util.Log

/** The media module's log (to the Android log). */
class AppLog private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "AppLog"
        private val instance by lazy { AppLog() }

        fun get(): AppLog = instance
    }
}
