/*
 * Finds files under mounted external storage whose names contain a pattern string from
 * ByteStrings, and turns each one into an AppInfo. scanExternalFiles builds a NameFilter and walks
 * the storage root through collectFiles, which adds every accepted file to one shared list. For
 * each file it then looks up the application label, icon and package name through ApkUtils and the
 * application's PackageManager, and adds the file's size and modification time.
 */
package app.media.util

import android.content.Context
import android.os.Environment
import app.apps.model.AppInfo
import app.base.core.framework.di.holder.AppContext
import app.crash.report.Logger
import app.crypto.StringDecryptor
import app.sense.ApkUtils
import app.sense.SizeFormatter
import app.strings.ByteStrings
import java.io.File
import java.io.FileFilter

//扫描外部文件
object ExternalFileScanner {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 234)
    }



    fun scanExternalFiles(): List<AppInfo> {
        val files = mutableListOf<File>()
        val filenameFilter = NameFilter(ByteStrings.decrypt(byteArrayOf(), 241))
        // When storage is not mounted the path is empty, so File("") does not exist, collectFiles
        // adds nothing and the result is an empty list.
        val absolutePath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            Environment.getExternalStorageDirectory().absolutePath
        else
            ""
        val baseFile = File(absolutePath)
        collectFiles(files, baseFile, filenameFilter)
        return files.map { file ->
            Logger.logWarning(StringDecryptor.decrypt(byteArrayOf(), 163), StringDecryptor.decrypt(byteArrayOf(), 64) + file.path)
            val apkFilePath = file.path
            // If ApkUtils returns null for a file, the label and packageName become empty strings
            // and the icon stays null.
            val label = ApkUtils.getApplicationInfo(AppContext.baseAppComponent.application, apkFilePath)?.let { AppContext.baseAppComponent.application.packageManager.getApplicationLabel(it).toString() }.orEmpty()
            val icon = ApkUtils.getApplicationInfo(AppContext.baseAppComponent.application, apkFilePath)?.let { AppContext.baseAppComponent.application.packageManager.getApplicationIcon(it) }
            val packageName = ApkUtils.getApplicationInfo(AppContext.baseAppComponent.application, apkFilePath)?.packageName.orEmpty()
            val size = file.length()
            val sizeString = SizeFormatter.formatFileSize(size)
            AppInfo(
                name = label,
                packageName = packageName,
                path = apkFilePath,
                lastModifiedTime = file.lastModified(),
                icon = icon,
                size =  size,
                userReadableSize = sizeString
            )
        }
    }

    /**
     * Depth-first walk into the shared list: a plain file is added, a directory is listed through
     * the filter and each entry is visited in turn; a null or missing path adds nothing, and a
     * null listFiles result, such as for an unreadable directory, is skipped.
     */
    fun  collectFiles(list: MutableList<File>, file: File?, filenameFilter: FileFilter) {
        if (file==null) {
            return
        }
        if (file.exists()==false) {
            return
        }
        if (file.isFile==true) {
            list.add(file)
        } else {
            var files: Array<File>? = file.listFiles(filenameFilter)
            if (files!=null) {
                files!!.forEach { collectFiles(list, it, filenameFilter) }
            }
        }
    }

    fun delete(context: Context, path: String) {
    }

    // Directories always pass so the scan can descend into them
    class NameFilter(val pattern: String) : FileFilter {
        /**
         * Names match by case-insensitive substring, so the pattern "abc" accepts "xABCy.bin".
         */
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            return file.isDirectory || file.name.contains(pattern, ignoreCase = true)
        }
    }
}
