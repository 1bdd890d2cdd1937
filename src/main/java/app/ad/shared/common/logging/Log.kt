package app.ad.shared.common.logging

import android.util.Log
import app.ad.shared.common.core.LogSource

/** Writes the line to the Android log. */
fun LogSource.log(tag: String, message: String) {
    Log.d(tag, message)
}
