package app.ui.swipe

import android.view.Gravity
import androidx.fragment.app.Fragment

/**
 * What a scene host page ([SwipeBackActivity]) shows: the scene's [fragment] under [sceneTag], its window size,
 * gravity and padding, whether it dims what is behind and can be swiped away, its animations and its session.
 */
class SceneRequest(
    val fragment: Fragment,
    val sceneTag: String,
    val sessionKey: String,
) {
    var matchParentHeight: Boolean = true
    var gravity: Int = Gravity.CENTER
    var paddingLeft: Int = 0
    var paddingTop: Int = 0
    var paddingRight: Int = 0
    var paddingBottom: Int = 0
    var swipeBack: Boolean = false
    var dimBehind: Boolean = false
    var enterAnim: Int = 0
    var exitAnim: Int = 0
}
