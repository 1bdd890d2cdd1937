/*
 * Animates one property of the view through the given values using accelerate-decelerate easing,
 * and posts the animator's events to the inherited state LiveData. Unlike the set controller, it
 * sets no repeat mode and removes its listener once the animation ends. The base class drives
 * pause, resume and release from the owner's lifecycle.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 基于 ObjectAnimator 的动画控制器
 * 适用于简单的单属性动画
 *
 * @param owner 生命周期拥有者
 * @param initCountDown 初始化回调
 */
class ObjectAnimatorController(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : LifecycleBoundAnimator(owner, initCountDown) {

    /** 内部使用的 ObjectAnimator 实例 */
    var animator: ObjectAnimator? = null

    /** 内部动画监听器，用于处理动画状态变化 */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        // Each callback posts a holder only while animator is non-null; after release it posts
        // null.
        override fun onAnimationStart(animation: Animator) {
            state.setValue(
                animator?.let {
                    CountDownHolder.Start(animation)
                }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.setValue(animator?.run { CountDownHolder.Repeat() })
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener is detached before End is posted, so restarting this same animator
            // posts no further events; animator is still non-null here, so End is delivered.
            animator?.removeListener(this)
            state.setValue(animator?.let {
                CountDownHolder.End(animation)
            })
        }

        override fun onAnimationCancel(animation: Animator) {
            state.setValue(animator?.run { CountDownHolder.Cancel() })
        }
    }

    /**
     * 释放动画资源
     * 取消正在播放的动画并清理所有引用
     */
    override fun release() {
        // Cancelling while animator is still set lets the listener post Cancel before the
        // references are dropped.
        animator?.cancel()
        listener = null
        animator = null
    }

    /**
     * 创建并启动动画
     * @param v 要播放动画的视图
     * @param time 动画持续时间（毫秒）
     * @param value 动画的属性值
     */
    override fun animate(v: View, time: Long, vararg value: Float) {
        // With a single value, ObjectAnimator starts from the property's current value; with two
        // values, such as (0f, 1f), it runs from 0 to 1 over time ms.
        animator = ObjectAnimator.ofFloat(v, O00O0000.o0oOoOo0(byteArrayOf(), 178), *value)
        animator?.apply {
            addListener(this@ObjectAnimatorController.listener)
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = time
        }
        animator?.start()
    }

    /**
     * 暂停动画
     * 在生命周期暂停时自动调用
     */
    override fun pause() {
        animator?.pause()
    }

    /**
     * 恢复动画
     * 在生命周期恢复时自动调用
     */
    override fun resume() {
        animator?.resume()
    }
}
