package com.common.log

import android.util.Log

/** Logs this error under [tag]. */
fun Throwable.logError(tag: String) {
    Log.e(tag, message ?: javaClass.name, this)
}
