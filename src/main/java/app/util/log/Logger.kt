package app.util.log

import android.util.Log

/** Writes a message under a tag to the Android log. */
object Logger {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
