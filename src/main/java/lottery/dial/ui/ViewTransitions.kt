package lottery.dial.ui

import android.animation.Animator
import android.view.View
import animation.transition.ViewTransitions as Transitions

/**
 * The wheel page's callback for the coin flight: when the coins have flown to the gold bar, hides the gold icon they
 * flew from. (The flight, GoldFlyAnimator, leaves its callback unused, as its own note says.)
 */
class ViewTransitions(private val fragment: LotteryDialFragment) : Transitions.AnimationCallback {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (fragment.view == null) return
        fragment.getBinding().goldIcon.visibility = View.INVISIBLE
    }

    override fun update(fraction: Float) {
    }
}
