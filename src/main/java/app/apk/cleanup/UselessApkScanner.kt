package app.apk.cleanup

import app.apps.model.AppInfo
import app.base.di.AppContext
import app.media.util.ExternalFileScanner

object UselessApkScanner {
    /**
     * The APK files on the device that are of no more use, newest first: their app is installed, or the file is
     * older than three days (the rule CheckUselessApkSuspendLambda applies).
     */
    fun scan(): MutableList<AppInfo> {
        val packageManager = AppContext.baseAppComponent.context.packageManager
        return ExternalFileScanner.scanExternalFiles().filter { apk ->
            val installed = try {
                packageManager.getApplicationInfo(apk.packageName, 0).enabled
            } catch (e: Exception) {
                false
            }
            installed || System.currentTimeMillis() - apk.firstInstallTime > 259_200_000L
        }.sortedByDescending { it.lastUpdateTime }.toMutableList()
    }
}
