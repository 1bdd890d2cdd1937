package app.apk.cleanup.popup

import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.crash.report.killBackgroundApps
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay

/**
 * The lag (caton) scene, beside the speed-up and RAM scenes: its first step ends the background apps and puts their
 * count in the result header, two short waits follow. Its texts and id are in no file (empty; [ID] is this build's).
 */
class CatonPopupScenes : PopupScene() {

    override fun getConfig() = TaskGroup("", "", listOf(
        NamedAction("") {
            getCachedScene().header = killBackgroundApps().toString()
            delay(700)
            true
        },
        NamedAction("") { delay(700); true },
        NamedAction("") { delay(700); true },
    ))

    override fun createScene() = DownloadTask(1, "", "", "", "", "", "", "", "").apply { state = ID }

    companion object {
        const val ID = 31
    }
}
