package app.apk.cleanup.popup

import android.content.Intent
import android.net.Uri
import app.apk.cleanup.R
import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.base.di.core.component.holder.AppContext
import app.crash.report.killBackgroundApps
import app.crypto.StringDecryptor
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.util.text.ByteText

/**
 * 应用弹窗 ViewModel
 */
class AppPopupViewModel : PopupScene() {

    override suspend fun shouldShow(data: Any?): Boolean {
        val packageName = data as? String
        if (packageName.isNullOrEmpty()) return false
        oldPackage = packageName
        
        return withContext(Dispatchers.IO) {
            FindApkSuspendLambda(this@AppPopupViewModel).invoke()
        }
    }

    override fun getConfig(): TaskGroup {
        val items = mutableListOf<NamedAction>()
        
        items.add(NamedAction(StringDecryptor.decrypt2(byteArrayOf(), 194)) {
            killBackgroundApps()
            delay(700)
            true
        })
        
        items.add(NamedAction(StringDecryptor.decrypt2(byteArrayOf(), 194)) {
            withContext(Dispatchers.IO) {
                uninstallOldApp()
            }
            delay(700)
            true
        })
        
        items.add(NamedAction(StringDecryptor.decrypt2(byteArrayOf(), 150)) {
            delay(700)
            true
        })
        
        return TaskGroup(
            ByteText.ByteStrings.decodeString(byteArrayOf(), 9),
            "",
            items
        )
    }

    /** The app the scene was asked about ([shouldShow]): the one it offers to remove. */
    private var oldPackage: String? = null

    // Asks the system to uninstall the app the scene found.
    private fun uninstallOldApp() {
        val packageName = oldPackage ?: return
        AppContext.baseAppComponent.getContext().startActivity(
            Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun getLayoutId(): Int = R.drawable.nf_img_pop_uninstall

    override fun createScene(): DownloadTask {
        return DownloadTask(
            7,
            StringDecryptor.decrypt2(byteArrayOf(), 27),
            ByteText.ByteStrings.decodeString(byteArrayOf(), 247),
            "",
            StringDecryptor.decrypt2(byteArrayOf(), 171),
            ByteText.ByteStrings.decodeString(byteArrayOf(), 19),
            StringDecryptor.decrypt2(byteArrayOf(), 126),
            ByteText.ByteStrings.decodeString(byteArrayOf(), 134),
            StringDecryptor.decrypt2(byteArrayOf(), 29)
        ).apply {
            state = 21
            extra = ""
        }
    }
}
