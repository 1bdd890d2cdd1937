package app.scene.config

/** How a scene's page is shown: the settings its [app.resolve.handler.HandlerFactory] gives in configure. */
class SceneConfig {
    var maxCount: Int = 0
    var enabled: Boolean = true
    var animated: Boolean = false
    var cached: Boolean = false
    var active: Boolean = false
    var priority: Int = 0
    var gravity: Int = 0
    var top: Int = 0

    /** Insets of the page: left, top, right, bottom. */
    val bounds = IntArray(4)

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        bounds[0] = left
        bounds[1] = top
        bounds[2] = right
        bounds[3] = bottom
    }
}
