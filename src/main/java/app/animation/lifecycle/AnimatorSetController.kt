/*
 * Plays two ObjectAnimators on the same view together in one AnimatorSet, and sets each of them to
 * repeat indefinitely. The set's start, repeat, end and cancel callbacks are posted as
 * CountDownHolder values on the inherited state LiveData. The base class calls pause, resume and
 * release from the owner's lifecycle, so the set is only controlled here after animate has created
 * it.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class AnimatorSetController(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : LifecycleBoundAnimator(owner, initCountDown) {

    // 声明 AnimatorSet 对象
    var animatorSet: AnimatorSet? = null

    /**
     * Each callback posts a holder only while animatorSet is non-null; once release has cleared
     * it, a late callback posts null to state.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            state.setValue(
                animatorSet?.let {
                    CountDownHolder.Start(animation)
                }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(animatorSet?.run { CountDownHolder.Repeat() })
        }

        override fun onAnimationEnd(animation: Animator) {
            state.setValue(animatorSet?.run {
                CountDownHolder.End(animation)
            })
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(animatorSet?.run { CountDownHolder.Cancel() })
        }
    }

    /**
     * Cancelling comes before the fields are cleared, so a running set still reports through the
     * listener while animatorSet is non-null.
     */
    override fun release() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun animate(v: View, time: Long, vararg value: Float) {
        // 使用 AnimatorSet 布置动画集合
        animatorSet = AnimatorSet()

        // Both animators receive the same values array, so the two properties move through
        // identical values.
        val animator1 = ObjectAnimator.ofFloat(v, O00O0000.o0oOoOo0(byteArrayOf(), 111), *value)
        val animator2 = ObjectAnimator.ofFloat(v, StringDecryptor.decrypt(byteArrayOf(), 142), *value)

        animatorSet?.apply {
            addListener(this@AnimatorSetController.listener)
            // The set's duration is applied to each child, so one cycle of either animator lasts
            // time ms.
            this.duration = time
            animator1.apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
            animator2.apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }
            // The set's interpolator is applied to both children, so each cycle decelerates toward
            // its final value.
            interpolator = DecelerateInterpolator()
            // 两个动画同时播放
            play(animator1).with(animator2)
        }
        animatorSet?.start()
    }

    /**
     * Before animate or after release, animatorSet is null and pause/resume do nothing.
     */
    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }
}
