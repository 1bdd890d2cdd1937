package app.common.logging.core.api.adapter

import android.util.Log

/** A named logger on the Android log. */
class Logger private constructor(private val name: String) {

    fun log(message: String) {
        Log.d(name, message)
    }

    companion object {
        @JvmStatic
        fun getLogger(name: String): Logger = Logger(name)
    }
}
