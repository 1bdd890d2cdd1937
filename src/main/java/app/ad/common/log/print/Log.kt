package app.ad.common.log.print

import android.util.Log
import app.ad.common.log.level.LogLevel

/** Writes the line to the Android log at this level. */
fun LogLevel.log(tag: String, message: String) {
    Log.d(tag, message)
}
