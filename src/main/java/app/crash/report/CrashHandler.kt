/*
 * Builds a crash report when an uncaught exception reaches UncaughtHandler, then ends the process.
 * The handler first calls writeCrashLog, which picks a directory and names a file from the current
 * time. It then appends buildDeviceInfo output and the stack trace to that file. Next the error
 * goes to ErrorLogger, and the exception is handed to defaultHandler if one is stored. Last, the
 * process is killed.
 */
package app.crash.report

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.core.base.common.di.holder.baseAppComponent
import app.core.base.common.util.report.ErrorLogger
import app.crypto.append.builder.StringAppender
import app.crypto.StringDecryptor
import text.bytes.codec.decode.ByteStrings
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {

    /**
     * The previous handler to chain to; while null, crashes are only logged and the process is
     * killed.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var installed = false

    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            // Any exception from logging or delegation is printed here rather than thrown, so the
            // kill below still runs.
            try {
                writeCrashLog(thread, ex)
                try {
                    // Failures inside ErrorLogger are swallowed so that delegation to
                    // defaultHandler still happens.
                    ErrorLogger.logError(ex, StringDecryptor.decrypt2(byteArrayOf(), 162))
                } catch (e: Exception) {
                }
                // Let the default handler handle it.
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Make sure the process is gone
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)

            // Reached only if neither killProcess nor exit ended the process.
            throw RuntimeException(ByteStrings.decodeString(byteArrayOf(), 5))
        }
    }

    /**
     * Write crash log to crash report file
     */
    private fun writeCrashLog(thread: Thread, ex: Throwable): Boolean {
        // Uses the app's external files directory when the current storage state equals the
        // decoded string or external storage is not removable; otherwise it falls back to internal
        // filesDir.
        val crashLogDir =
                if (ByteStrings.decodeString(byteArrayOf(), 62) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())
                    File(baseAppComponent.context().getExternalFilesDir(""), ByteStrings.decodeString(byteArrayOf(), 79), )
                else
                    File(baseAppComponent.context().filesDir, ByteStrings.decodeString(byteArrayOf(), 254), )

        // The mkdirs result is ignored; if it fails, opening the FileWriter throws, that error is
        // caught below, and the method returns false.
        if (!crashLogDir.exists()) {
            crashLogDir.mkdirs()
        }

        val timestamp =
                SimpleDateFormat(ByteStrings.decodeString(byteArrayOf(), 76), Locale.getDefault()).format(
                        Date()
                )
        val fileNameBuilder = StringBuilder()
        // The timestamp is part of the file name, so two crashes that format to the same text
        // share one file, which FileWriter appends to.
        StringAppender.appendDecoded(byteArrayOf(), 8, fileNameBuilder, timestamp)
        val fileName: String = StringAppender.buildDecoded(byteArrayOf(), 6, fileNameBuilder)
        val crashFile = File(crashLogDir, fileName)
        Logger.logWarning(ByteStrings.decodeString(byteArrayOf(), 188), StringDecryptor.decrypt2(byteArrayOf(), 32) + crashFile)

        var pw: PrintWriter? = null
        var writer: BufferedWriter? = null
        // Becomes true only after the device info, trace and trailing text are all written.
        var result = false

        try {
            writer = BufferedWriter(FileWriter(crashFile, true))
            pw = PrintWriter(writer)
            pw.print(buildDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(ByteStrings.decodeString(byteArrayOf(), 54))
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing writer flushes the buffered text to disk; pw wraps the same stream, so its
            // close comes second. An IOException thrown here reaches the caller.
            writer?.close()
            pw?.close()
        }
        return result
    }

    /**
     * Concatenates model, manufacturer, OS release, SDK level, versionCode and versionName with
     * decoded separators, then appends the current formatted time. getPackageInfo can throw
     * NameNotFoundException, which writeCrashLog catches but other callers must handle.
     */
    fun buildDeviceInfo(): String {
        val packageManager: PackageManager = baseAppComponent.context().packageManager
        val packageInfo: PackageInfo =
                packageManager.getPackageInfo(baseAppComponent.context().packageName, PackageManager.GET_ACTIVITIES)
        val builder = StringBuilder()
                .append(ByteStrings.decodeString(byteArrayOf(), 41)).append(Build.MODEL)
                .append(ByteStrings.decodeString(byteArrayOf(), 158))
                .append(StringDecryptor.decrypt2(byteArrayOf(), 48))
                .append(Build.MANUFACTURER)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 254))
                .append(StringDecryptor.decrypt2(byteArrayOf(), 196))
                .append(Build.VERSION.RELEASE)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 105)).append(Build.VERSION.SDK_INT)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 8))
                .append(ByteStrings.decodeString(byteArrayOf(), 100)).append(packageInfo.versionCode)
                .append(ByteStrings.decodeString(byteArrayOf(), 191))
                .append(StringDecryptor.decrypt2(byteArrayOf(), 105)).append(packageInfo.versionName)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 243))
                .append(ByteStrings.decodeString(byteArrayOf(), 145))

        // Takes a fresh Date, so this time can differ slightly from the one in the file name.
        val date = Date()
        val datePattern = StringDecryptor.decrypt2(byteArrayOf(), 172)
        val formattedDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(date)
        return StringAppender.buildDecoded(byteArrayOf(), 9, builder.append(formattedDate))
    }

    /**
     * Runs once, when CrashHandler is first accessed.
     */
    init {
        val decrypted = StringDecryptor.decrypt2(byteArrayOf(), 210)
    }
}
