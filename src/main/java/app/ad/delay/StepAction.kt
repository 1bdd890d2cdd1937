package app.ad.delay

/**
 * A scene page that has one step to run on demand (SceneFragment runs its device check and hands the activity to
 * its view model); the scene host (app.ui2.HostActivity) runs it when the page stops while it is visible.
 */
interface StepAction {
    fun execute()
}
