/*
 * Builds the data directory path from the application base directory and the configured package
 * name, creates the directory when it is missing, and returns the path.
 */
package app.storage

import app.cache.prefs.AppBootstrap
import app.crypto.StringDecryptor
import app.text.StringAppender
import java.io.File

object DataDirectory {
    init {
        StringDecryptor.decrypt2(byteArrayOf(), 60)
    }

    fun getDataDirectory(): String {
        val name = ApplicationName
        val options = AppBootstrap.appConfig

        val realDataDir: String = options.getPackageName()
        var extPath = name.getBaseDir()
        // Only a non-empty base dir gets an extra segment between separators; with an empty base
        // dir, parent stays empty and the path comes from finishDecoded alone.
        if (extPath.isNotEmpty()) {
            extPath = StringAppender.finishDecoded(byteArrayOf(), 17, StringAppender.newBuilder(extPath).append(File.separatorChar).append(StringDecryptor.decrypt2(byteArrayOf(), 173)).append(File.separatorChar))
        }

        val parent = if (extPath.isNotEmpty()) {
            StringAppender.newBuilder(extPath).append(File.separatorChar).append(realDataDir).toString()
        } else ""

        val path = StringAppender.finishDecoded(byteArrayOf(), 228, StringAppender.newBuilder(parent))
        val file = File(path)
        // The result of mkdirs is not checked, so the path is returned even when creation fails.
        if (!file.exists()) {
            file.mkdirs()
        }
        return StringAppender.finishDecoded(byteArrayOf(), 128, StringAppender.newBuilder(path))
    }
}
