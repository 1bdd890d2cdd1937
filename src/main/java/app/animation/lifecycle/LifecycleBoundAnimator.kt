/*
 * Ties an animation to a LifecycleOwner: construction registers an observer that resumes on
 * resume, pauses on pause, and on destroy releases the animation and unregisters itself.
 * Subclasses own the actual animator and post its events to state, a lazily created
 * MutableLiveData. That LiveData is handed to initCountDown at the end of this constructor.
 * Because Kotlin runs the base constructor before subclass property initializers, initCountDown
 * runs while subclass fields such as animator and listener are not yet set up.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import app.base.util.ktx.lifecycle.ext.addObscureObserver
import app.base.util.ktx.lifecycle.ext.fastLazy

/**
 * 生命周期感知的动画基类，自动管理动画与生命周期的绑定
 * 提供完整的动画生命周期管理，包括自动资源清理、内存泄漏预防、状态管理等
 */
abstract class LifecycleBoundAnimator(
    /** 生命周期拥有者，用于监听生命周期事件 */
    var owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) {
    /**
     * 状态工厂，用于延迟创建动画状态持有者
     */
    val stateFactory: Lazy<MutableLiveData<CountDownHolder>> = fastLazy { MutableLiveData<CountDownHolder>() }

    /**
     * 获取动画状态持有者
     * @return MutableLiveData<CountDownHolder> 包含所有动画事件的状态持有者
     */
    val state: MutableLiveData<CountDownHolder> by stateFactory

    /**
     * 释放动画资源，子类必须实现
     * 在此处释放动画对象、移除监听器等资源
     */
    abstract fun release()

    /**
     * 执行动画的抽象方法，子类必须实现
     * @param view 要播放动画的视图
     * @param duration 动画持续时间（毫秒）
     * @param values 动画值数组，具体含义由子类实现定义
     */
    abstract fun animate(view: View, duration: Long, vararg values: Float)

    /**
     * 暂停动画，子类必须实现
     * 在生命周期暂停时调用，暂停正在播放的动画
     */
    abstract fun pause()

    /**
     * 恢复动画，子类必须实现
     * 在生命周期恢复时调用，恢复已暂停的动画
     */
    abstract fun resume()

    /**
     * 初始化生命周期监听器和状态
     */
    init {
        // 获取生命周期对象
        val lifecycle: Lifecycle? = owner.lifecycle

        // 创建自定义的生命周期观察者
        val observer = object : DefaultLifecycleObserver {
            /**
             * 生命周期创建时调用
             */
            override fun onCreate(owner: LifecycleOwner) {
            }

            /**
             * 生命周期开始时调用
             */
            override fun onStart(owner: LifecycleOwner) {
            }

            /**
             * 生命周期恢复时调用
             * 自动恢复动画
             */
            override fun onResume(owner: LifecycleOwner) {
                // The subclasses shown use null-safe calls, so a resume that arrives before
                // animate has run does nothing.
                resume()
            }

            /**
             * 生命周期暂停时调用
             * 自动暂停动画
             */
            override fun onPause(owner: LifecycleOwner) {
                // A pause before animate is likewise a no-op; on destroy, release runs first and
                // only then is the observer removed.
                pause()
            }

            /**
             * 生命周期停止时调用
             */
            override fun onStop(owner: LifecycleOwner) {
            }

            /**
             * 生命周期销毁时调用
             * 自动释放资源并清理观察者
             */
            override fun onDestroy(owner: LifecycleOwner) {
                // 释放动画资源
                release()
                // 移除生命周期观察者，防止内存泄漏
                lifecycle?.removeObserver(this)
            }
        }

        // 如果生命周期对象存在，则注册观察者
        lifecycle?.addObscureObserver(observer)
        // 执行初始化回调
        initCountDown(state)
    }
}
