/*
 * Offers a popup scene only when a scan has produced at least three APK entries, kept in the
 * shared entriesRef. shouldShow runs a check on the IO dispatcher and then counts the stored
 * entries. canShow only reads the reference, so it returns false until a list is stored. The task
 * group's second step rescans and replaces that list.
 */
package app.apk.cleanup.popup

import app.apps.model.AppInfo
import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.crypto.StringDecryptor
import app.media.model.BiConsumer
import app.scenes.popup.manager.PopupScene
import app.ui.preinstall.fragment.PopupScenesResultFragment
import base.text.codec.ByteText
import app.apk.cleanup.UselessApkScanner
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ApkUselessScene : PopupScene() {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            ByteText.decode(byteArrayOf(), 53)
        }
    }

    /**
     * Starts empty, so the scene counts as having no entries before any scan.
     */
    val entriesRef: AtomicReference<MutableList<AppInfo>?> = AtomicReference<MutableList<AppInfo>?>()

    override fun canShow(arg: Any?): Boolean {
        // A null list counts as 0, so two entries or none both give false.
        return (getEntries()?.size ?: 0) >= 3
    }

    override suspend fun shouldShow(arg: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            // The count below is read only after this check has finished.
            CheckUselessApkSuspendLambda(this@ApkUselessScene).invoke()
            (getEntries()?.size ?: 0) >= 3
        }
    }

    override fun getConfig(): TaskGroup {
        val actions = mutableListOf<NamedAction>().apply {
            add(NamedAction(StringDecryptor.decrypt(byteArrayOf(), 23)) {
                delay(700L)
                true
            })
            add(NamedAction(StringDecryptor.decrypt(byteArrayOf(), 25)) {
                withContext(Dispatchers.IO) {
                    // Replaces the list that canShow and getEntries read.
                    entriesRef.set(UselessApkScanner.scan())
                }
                delay(700L)
                true
            })
            add(NamedAction(ByteText.decode(byteArrayOf(), 130)) {
                delay(700L)
                true
            })
        }
        // Each of the three steps ends with a 700 ms pause and reports success.
        return TaskGroup(StringDecryptor.decrypt(byteArrayOf(), 255), "", actions)
    }
    override fun createScene(): DownloadTask {
        return DownloadTask(
            1,
            ByteText.decode(byteArrayOf(), 200),
            StringDecryptor.decrypt(byteArrayOf(), 211),
            "",
            StringDecryptor.decrypt(byteArrayOf(), 138),
            ByteText.decode(byteArrayOf(), 13),
            StringDecryptor.decrypt(byteArrayOf(), 35),
            ByteText.decode(byteArrayOf(), 233),
            ""
        ).apply { state = 18 }
    }
    override fun bindScene(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return PopupScenesResultFragment().apply {
            this.resultCallback = callback
        }
    }

    /**
     * Can be null if nothing has been stored yet.
     */
    fun getEntries(): MutableList<AppInfo>? = entriesRef.get()
}
