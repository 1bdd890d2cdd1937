package app.scenes.popup.manager

/** Refreshes the scene registry: asks each scene whether it should show ([checkScenes]). [extra] is not used. */
class SceneRefreshTask(val manager: PopupScenesManager, val extra: Any?) {
    suspend operator fun invoke() = manager.checkScenes()
}
