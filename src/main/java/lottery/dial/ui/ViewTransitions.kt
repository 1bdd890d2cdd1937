package lottery.dial.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the coins have flown to the gold bar, hides the gold icon they flew from. */
class ViewTransitions(private val fragment: LotteryDialFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.view == null) return
        fragment.getBinding().goldIcon.visibility = View.INVISIBLE
    }
}
