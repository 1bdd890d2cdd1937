/*
 * Each call to current reads the app's own package info again and copies its version name and code
 * into a Version.
 */
package app.version

import androidx.core.content.pm.PackageInfoCompat
import app.storage.AppContext

/**
 * The installed version of the app.
 */
object VersionInfo {

    class Version(val name: String, val code: Long)

    @JvmStatic
    fun current(): Version {
        val context = AppContext.getContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        /**
         * A missing version name becomes "". PackageInfoCompat returns the full long version code
         * on every API level.
         */
        return Version(info.versionName ?: "", PackageInfoCompat.getLongVersionCode(info))
    }
}
