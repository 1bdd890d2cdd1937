package ads.nativeview.logging

import android.util.Log

/** The activity tracker's logger: each line goes to the Android log under its tag. */
object DefaultLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

val defaultLogger: DefaultLogger = DefaultLogger
