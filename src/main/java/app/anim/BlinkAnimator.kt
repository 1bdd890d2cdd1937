package app.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Makes a view blink: its alpha goes down and back up over [setDuration], over and over, from [bind] until
 * [animator] is cancelled.
 */
class BlinkAnimator {

    var duration: Long = 1000L
        private set

    /** The running animation, null until [bind]. */
    var animator: ObjectAnimator? = null
        private set

    fun setDuration(duration: Long): BlinkAnimator {
        this.duration = duration
        return this
    }

    /** Starts blinking [view]; a blink already running (on any view) is cancelled first. */
    fun bind(view: View): BlinkAnimator {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f, 1f).apply {
            duration = this@BlinkAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        return this
    }
}
