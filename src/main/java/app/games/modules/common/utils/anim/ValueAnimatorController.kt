/*
 * Keeps at most one ValueAnimator and turns its callbacks into CountDownHolder values on the
 * inherited state. Subclasses only pick the interpolator. animate replaces any earlier run, pause
 * and resume forward to the current animator, and release detaches listeners before cancelling, so
 * observers get no Cancel from it.
 */
package app.games.modules.common.utils.anim

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder
import app.animation.lifecycle.LifecycleBoundAnimator

/**
 * Runs a float value animation at the pace of [interpolator] and publishes it on [state]: Start, an Update for
 * each value, then End (or Cancel). The observers apply the values to their views.
 */
abstract class ValueAnimatorController(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : LifecycleBoundAnimator(owner, initCountDown) {

    private var animator: ValueAnimator? = null

    abstract fun interpolator(): TimeInterpolator

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // The old run's listener is still attached, so cancelling it posts Cancel, and observers
        // see that Cancel before the new Start.
        animator?.cancel()
        val next = ValueAnimator.ofFloat(*values)
        next.duration = duration
        next.interpolator = interpolator()
        // Assigning state.value must happen on the main thread, and the callbacks come on the
        // thread that started the animator, so animate must be called from the main thread.
        next.addUpdateListener { state.value = CountDownHolder.Update(it.animatedValue as Float) }
        next.addListener(object : Animator.AnimatorListener {
            // This flag exists per run because ValueAnimator calls onAnimationEnd after
            // onAnimationCancel too; it keeps End from following a Cancel.
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                state.value = CountDownHolder.Start(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) state.value = CountDownHolder.End(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
                state.value = CountDownHolder.Cancel()
            }

            override fun onAnimationRepeat(animation: Animator) {
                state.value = CountDownHolder.Repeat()
            }
        })
        animator = next
        next.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun release() {
        // Listeners are removed first, so the cancel below posts nothing to state.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }
}
