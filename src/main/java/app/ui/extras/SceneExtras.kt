package app.ui.extras

/** Keys under which a scene's launcher leaves its request for the scene's host page. */
object SceneExtras {
    val requestKey: String = SceneExtras::class.java.name + ".request"
}
