package app.core.log

import android.util.Log

/** The ad loader's log (Android log). */
object LogUtil {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
