package app.ad.base.core.log

import android.util.Log
import app.ad.base.core.model.AdLogger

/** Writes the line to the Android log. */
fun AdLogger.log(tag: String, message: String) {
    Log.d(tag, message)
}
