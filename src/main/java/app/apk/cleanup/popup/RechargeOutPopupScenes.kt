package app.apk.cleanup.popup

import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay

/**
 * The charger-out scene (power disconnected), the counterpart of [RechargeInPopupTasks]: its three steps are short
 * waits as RechargeIn's are. Its texts and id are in no file: the texts are empty, the id [ID] is this build's own.
 */
class RechargeOutPopupScenes : PopupScene() {

    override fun getConfig() = TaskGroup("", "", List(3) { NamedAction("") { delay(700L); true } })

    override fun createScene() = DownloadTask(3, "", "", "", "", "", "", "", "").also {
        it.state = ID
        it.extra = ""
    }

    companion object {
        const val ID = 33
    }
}
