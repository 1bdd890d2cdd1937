package app.ads.base.config.common

import android.util.Log

/** The ad request queue's log (Android log). */
enum class AdLoggers {
    DEFAULT;

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
