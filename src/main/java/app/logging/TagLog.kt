package app.logging

import android.util.Log
import app.logging.tags.LogTag

/** Writes one line under this tag to the Android log. */
fun LogTag.log(subTag: String, message: String) {
    Log.d(name, "$subTag $message")
}
