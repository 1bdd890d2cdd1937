package app.base.lib.core.util.log

import android.app.Application
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The process's log file: [run] opens files/log/app[suffix].log, then [write] appends a line to it for each
 * message, all levels when [debug], info and above otherwise.
 */
class LogFileInitializer(
    private val application: Application,
    private val suffix: String,
    private val debug: Boolean,
) : Runnable {

    private var file: File? = null
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun run() {
        val dir = File(application.filesDir, "log")
        dir.mkdirs()
        file = File(dir, "app$suffix.log")
    }

    @Synchronized
    fun write(priority: Int, tag: String, message: String) {
        val target = file ?: return
        if (!debug && priority < Log.INFO) return
        try {
            target.appendText(timeFormat.format(Date()) + ' ' + priority + '/' + tag + ": " + message + '\n')
        } catch (e: Exception) {
            Log.w(tag, "log file not written: " + e.message)
        }
    }
}
