package app.apk.cleanup.popup

import android.content.pm.PackageManager
import app.apps.model.DownloadTask
import app.background.work.PackageChangeReceiver
import app.scenes.ui.popup.feature.install.config.app.AppInstallPopupViewModel

/**
 * The app-install scene: shown for the package it is asked about, else the last one the package-change receiver
 * queued; [stage] then holds that app's icon and label for the install prompt. Its texts are in no file (empty;
 * [ID] is this build's).
 */
class AppInstallPopupScenes : AppInstallPopupViewModel() {

    override suspend fun shouldShow(data: Any?): Boolean {
        val packageName = data as? String ?: PackageChangeReceiver.pendingPackages.value ?: return false
        val pm = PackageChangeReceiver.context.packageManager
        val info = try {
            pm.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        stage.set(InstalledApp(info.loadIcon(pm), info.loadLabel(pm)))
        return true
    }

    override fun createScene() = DownloadTask(7, "", "", "", "", "", "", "", "").apply {
        state = ID
        extra = ""
    }

    companion object {
        const val ID = 35
    }
}
