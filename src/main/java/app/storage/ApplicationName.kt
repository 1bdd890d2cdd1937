package app.storage

import android.os.Environment

/**
 * Root of the shared external storage, under which the app keeps its data directory.
 */
object ApplicationName {

    /** The external storage root, or "" while it is not mounted. */
    fun getBaseDir(): String {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return ""
        }
        return Environment.getExternalStorageDirectory()?.absolutePath ?: ""
    }
}
