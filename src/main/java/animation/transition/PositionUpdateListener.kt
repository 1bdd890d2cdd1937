/*
 * Moves an ImageView in a straight line between two bounds on each animator frame, after passing
 * the frame's fraction to the optional callback.
 */
package animation.transition

import android.animation.ValueAnimator
import android.widget.ImageView

class PositionUpdateListener(val listener: ViewTransitions.AnimationCallback?, val view: ImageView, val fromBounds: ViewTransitions.Bounds, val toBounds : ViewTransitions.Bounds): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a Float-valued animator. For example, fraction 0.5 moving from x 0 to
        // x 100 places the view at 50. Only position changes here, never size.
        val fraction = animation.animatedValue as Float
        listener?.update(fraction)
        view.x = (toBounds.x - fromBounds.x) * fraction + fromBounds.x
        view.y = (toBounds.y - fromBounds.y) * fraction + fromBounds.y
    }
}
