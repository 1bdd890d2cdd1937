package app.base.log.service

import android.util.Log

/** Log sinks on the Android log, one per tag. */
object LogService {
    @JvmStatic
    fun create(tag: String): LogSink = LogSink(tag)

    class LogSink(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
