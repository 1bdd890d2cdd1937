package com.base.util.log.core.impl

import android.util.Log

/** Named loggers on the Android log: [getLogger] gives the [Logger] of a name (the log tag). */
object Logs {

    class Logger(val name: String) {
        fun d(message: String) {
            Log.d(name, message)
        }
    }

    @JvmStatic
    fun getLogger(name: String): Logger = Logger(name)
}
