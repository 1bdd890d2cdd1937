/*
 * Tag-bound logging to the Android log: log writes at info level and error at error level.
 */
package com.common.core.base.debug.log

import android.util.Log

/** Named loggers on the Android log. */
class Logger private constructor(private val tag: String) {

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    companion object {
        @JvmStatic
        fun getLogger(tag: String): Logger = Logger(tag)
    }
}
