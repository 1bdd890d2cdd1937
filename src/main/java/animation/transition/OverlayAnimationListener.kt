/*
 * Removes an overlay image view from its container when its animation ends, and forwards start and
 * end events to two separate optional callbacks.
 */
package animation.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAnimationListener(
    private val container: ViewGroup,
    private val overlayView: ImageView,
    private val endCallback: ViewTransitions.AnimationCallback?,
    private val animator: ValueAnimator,
    private val startCallback: ViewTransitions.AnimationCallback?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(overlayView)
        // Passes the stored animator instead of the event argument; cancel and repeat events do
        // nothing.
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
