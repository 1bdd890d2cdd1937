/*
 * Each play call swaps in a new ValueAnimator and sends its callbacks to the inherited state as
 * CountDownHolder values. Pause, resume and release from the owner's lifecycle act on the animator
 * that play stored last.
 */
package app.ui.widget.animation.transition.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder
import app.animation.lifecycle.LifecycleBoundAnimator

/**
 * Lifecycle-bound value animator: plays a ValueAnimator over the given values and reports its start, every
 * animated value, repeat, end and cancel through [state] (see [CountDownHolder]). Pauses, resumes and releases
 * with its owner's lifecycle. ViewTransitions drives a coin's flight with it.
 */
class AppInstallPopupViewModel(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : LifecycleBoundAnimator(owner, initCountDown) {

    /**
     * The animator from the last play call. It is null before the first play and after release.
     */
    var animator: ValueAnimator? = null

    private val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.setValue(CountDownHolder.Start(animation))
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(CountDownHolder.Repeat())
        }

        override fun onAnimationEnd(animation: Animator) {
            state.setValue(CountDownHolder.End(animation))
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(CountDownHolder.Cancel())
        }
    }

    /**
     * The cast holds because play builds the animator with ValueAnimator.ofFloat. For example,
     * play(0, 300, interpolator, 0f, 1f) sets Update values that rise from 0 to 1 over 300 ms.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        state.setValue(CountDownHolder.Update(animation.animatedValue as Float))
    }

    /** Plays the values after [delay] ms over [duration] ms. */
    fun play(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        // The old animator's listeners are removed before cancel, so its cancel and end callbacks
        // never reach state once a new animation replaces it.
        animator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        val valueAnimator = ValueAnimator.ofFloat(*values)
        valueAnimator.startDelay = delay
        valueAnimator.duration = duration
        valueAnimator.interpolator = interpolator
        valueAnimator.addUpdateListener(updateListener)
        valueAnimator.addListener(listener)
        // The animator is stored before start, so pause, resume and release reach the new animator
        // at once.
        animator = valueAnimator
        valueAnimator.start()
    }

    /**
     * The view is not used. The values run with no delay on an accelerate-decelerate curve.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        play(0L, duration, AccelerateDecelerateInterpolator(), *values)
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    /**
     * The listeners stay attached here, so cancelling a started animator still sets Cancel and
     * then End on state.
     */
    override fun release() {
        animator?.cancel()
        animator = null
    }
}
