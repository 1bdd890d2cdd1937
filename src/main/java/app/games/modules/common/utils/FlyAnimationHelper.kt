package app.games.modules.common.utils

import android.view.View
import android.view.ViewGroup
import animation.transition.GoldFlyAnimator
import animation.transition.ViewTransitions

/** The coin flight, as the wheel page calls it: [GoldFlyAnimator] flies [count] coins from [icon] to [target] in [root]. */
object FlyAnimationHelper {

    @JvmStatic
    fun start(root: ViewGroup, icon: View, target: View, count: Int, callback: ViewTransitions.AnimationCallback?) {
        GoldFlyAnimator.animateGoldFlight(root, icon, target, count, callback)
    }
}
