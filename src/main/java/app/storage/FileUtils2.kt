/*
 * Deletes single files or whole directory trees, builds cache and external-storage path strings,
 * and turns nullable path strings into File objects for deletion.
 */
package app.storage

import android.os.Environment
import app.crypto.StringDecryptor
import app.text.StringAppender
import java.io.File
import lib.text.ByteText

object FileUtils2 {

    /**
     * Returns false for null, true for a missing path, and false for anything that exists but is
     * neither a file nor a directory.
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false
        return if (file.isDirectory) {
            deleteRecursive(file)
        }else{
            if (!file.exists()) true else if (file.isFile) file.delete() else false
        }
    }

    /**
     * Deletes children depth-first and stops at the first failure, so the directory itself is
     * removed only after it has been emptied; a null listing, as for an unreadable directory,
     * falls through to deleting the directory.
     */
    fun deleteRecursive(file: File): Boolean {
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        val listFiles = file.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            for (f in listFiles) {
                if (if (f.isFile) !f.delete() else f.isDirectory && !deleteRecursive(f)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Get the path to the external storage.
     *
     * @return the path to the external storage directory, or an empty string when the storage state doesn't match
     */
    val externalStoragePath: String
        get() = if (Environment.getExternalStorageState() == ByteText.decode(byteArrayOf(), 26)) Environment.getExternalStorageDirectory().absolutePath else ""

    /**
     * The path gets a trailing separator before StringAppender adds its part and builds the
     * result.
     */
    fun getCachePath(path: String): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt2(byteArrayOf(), 178))
            .append(File.separatorChar)
            .append(ByteText.decode(byteArrayOf(), 240))
            .append(File.separatorChar)
            .append(path)
            .append(File.separatorChar)
        return StringAppender.appendAndBuild(byteArrayOf(), 169, builder)
    }

    fun delete(name:String?): Boolean {
        return delete(toFile(name))
    }

    fun toFile(it:String?): File? {
        return if(it != null && it.isNotEmpty()) File(it) else null
    }
}
