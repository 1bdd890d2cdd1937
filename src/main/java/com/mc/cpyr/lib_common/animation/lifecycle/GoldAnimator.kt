package com.mc.cpyr.lib_common.animation.lifecycle

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder
import app.animation.lifecycle.LifecycleBoundAnimator

/**
 * Counts a gold amount from one value to another over a duration, bound to [owner]'s lifecycle (paused, resumed and
 * released with it). Each animated value is put on [state] as a [CountDownHolder.Update], with start, end and cancel
 * events around them; [initCountDown] gets the state first to observe it (e.g. to show the value on a text view).
 */
class GoldAnimator(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : LifecycleBoundAnimator(owner, initCountDown) {

    private var animator: ValueAnimator? = null

    private val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.value = CountDownHolder.Start(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            state.value = CountDownHolder.End(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            state.value = CountDownHolder.Cancel()
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.value = CountDownHolder.Repeat()
        }
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { state.value = CountDownHolder.Update(it.animatedValue as Float) }
            addListener(listener)
            start()
        }
    }

    override fun release() {
        animator?.cancel()
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
