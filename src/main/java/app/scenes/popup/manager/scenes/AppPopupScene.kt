package app.scenes.popup.manager.scenes

import app.apps.model.DownloadTask
import app.scenes.popup.manager.PopupScene

/** The registry's last scene: no file states its check or texts, so it keeps the base's; [ID] is this build's. */
class AppPopupScene : PopupScene() {

    override fun createScene() = DownloadTask(1, "", "", "", "", "", "", "", "").apply { state = ID }

    companion object {
        const val ID = 36
    }
}
