package app.scenes.popup.manager.scenes

import app.apps.model.DownloadTask
import app.scenes.popup.manager.PopupScene

/**
 * The junk-clean scene. Which junk it sums (the QQ and WeChat scenes name their folders, this one none) and its
 * texts are in no file: it keeps the base check and empty texts; [ID] is this build's.
 */
class CleanPopupScene : PopupScene() {

    override fun createScene() = DownloadTask(1, "", "", "", "", "", "", "", "").apply { state = ID }

    companion object {
        const val ID = 32
    }
}
