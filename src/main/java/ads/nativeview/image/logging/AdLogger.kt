package ads.nativeview.image.logging

import android.util.Log

/** A logger with a fixed tag, given by the subclass; writes to the Android log. */
abstract class AdLogger {
    abstract val tag: String

    fun w(subTag: String, message: String) {
        Log.w(tag, "$subTag $message")
    }
}
