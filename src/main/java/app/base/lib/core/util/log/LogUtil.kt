package app.base.lib.core.util.log

import android.util.Log

/** The app's log: each message goes to the Android log under [logPrefix] + the tag, and to [writer] once set. */
object LogUtil {
    @JvmField
    var writer: LogFileInitializer? = null

    @JvmField
    var logPrefix: String = ""

    private var tag: String = "app"

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun info(message: String) = write(Log.INFO, message)

    @JvmStatic
    fun error(message: String) = write(Log.ERROR, message)

    @JvmStatic
    fun logThrowable(e: Throwable?, message: String) =
        write(Log.ERROR, if (e == null) message else message + '\n' + Log.getStackTraceString(e))

    private fun write(priority: Int, message: String) {
        val fullTag = logPrefix + tag
        Log.println(priority, fullTag, message)
        writer?.write(priority, fullTag, message)
    }
}
