package app.apk.cleanup.popup

import app.apps.model.DownloadTask
import app.scenes.popup.manager.PopupScene

/**
 * The wifi-connected scene: a dialog scene as the power reminder is, with the base popup. Its texts, check and id
 * are in no file (empty; [ID] is this build's).
 */
class WifiConnectPopupScenes : PopupScene() {

    override fun createScene() = DownloadTask(2, "", "", "", "", "", "", "", "").apply { state = ID }

    companion object {
        const val ID = 34
    }
}
