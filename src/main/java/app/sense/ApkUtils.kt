package app.sense

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's application info (label, icon, package) without installing it. */
object ApkUtils {

    /** The application info of the APK at [apkPath], or null when the file is not a readable APK. */
    fun getApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        // The archive's resources (label, icon) are read from the file itself.
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}
