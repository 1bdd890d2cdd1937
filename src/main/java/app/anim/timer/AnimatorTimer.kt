package app.anim.timer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Blinks a view (alpha 1 → 0.3 → 1) over and over, one blink every [delay] ms; [animator] is the running one. */
class AnimatorTimer {
    var delay: Long = 1000L
    var animator: Animator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = delay
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
