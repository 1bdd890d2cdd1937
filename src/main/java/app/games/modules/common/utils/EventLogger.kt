package app.games.modules.common.utils

import android.util.Log

/** Writes a game page's events to the log under its [tag]. */
class EventLogger private constructor(val tag: String) {

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmStatic
        fun of(tag: String): EventLogger = EventLogger(tag)
    }
}
