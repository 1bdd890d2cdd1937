/*
 * Flies copies of a start view's image across a container to an end view's position.
 * animateSequence starts count runs, staggered by 200 ms, and gives the callback only to the first
 * run. performAnimation measures both views relative to the container, adds an ImageView overlay
 * at the start bounds, and hands a TransitionAction to AppInstallPopupViewModel to play from 0 to
 * 1. Bounds carries the integer rectangles, and applyInterpolatedBounds moves and resizes a view
 * between two of them.
 */
package animation.transition

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.crypto.StringDecryptor
import app.base.text.format.StringAppender
import app.core.common.view.context.ext.findTransitionHost
import app.ui.widget.animation.transition.lifecycle.AppInstallPopupViewModel
import support.text.codec.ByteText.ByteStrings

/**
 * 视图转场动画工具
 */
object ViewTransitions {
    init {
        ByteStrings.decryptText(byteArrayOf(), 132)
    }

    /**
     * 可提供Drawable的视图接口
     */
    interface DrawableProvider {
        
        /**
         * 获取视图的Drawable
         * @return Drawable图像
         */
        fun getDrawable2(): Drawable
    }
    
    /**
     * An integer rectangle made of top-left x and y plus width and height. performAnimation fills
     * it with offsets relative to the container.
     */
    data class Bounds(var x: Int, var y: Int, var width: Int, var height: Int) {
        /**
         * Replaces the data-class toString by joining the four fields with separator text between
         * them.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStrings.decryptText(byteArrayOf(), 9)).append(x)
                .append(ByteStrings.decryptText(byteArrayOf(), 30))
                .append(y)
                .append(ByteStrings.decryptText(byteArrayOf(), 93)).append(width)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 60)).append(height)
            return StringAppender.appendDecrypted(byteArrayOf(91), 114, builder)
        }
    }
    
    /**
     * 应用插值到视图位置和尺寸
     *
     * @param view 要变换的视图
     * @param from 起始边界
     * @param to 目标边界
     * @param fraction 动画进度 (0-1)
     */
    fun applyInterpolatedBounds(view: View, from: Bounds, to: Bounds, fraction: Float) {
        // 位置插值
        view.x = from.x + (to.x - from.x) * fraction
        // Linear interpolation: going from x 0 to x 100 at fraction 0.25 gives 25. Fractions
        // outside 0..1 extrapolate past the bounds.
        view.y = from.y + (to.y - from.y) * fraction
        
        // 尺寸插值
        val params = view.layoutParams
        // Sizes are truncated by toInt: going from width 10 to width 21 at fraction 0.5 gives
        // 15.5, stored as 15. The view must already have layout params. Assigning them back
        // requests a new layout.
        params.width = (from.width + (to.width - from.width) * fraction).toInt()
        params.height = (from.height + (to.height - from.height) * fraction).toInt()
        view.layoutParams = params
    }

    /**
     * 顺序播放多个动画
     *
     * @param container 容器视图组
     * @param startView 起始视图
     * @param endView 目标视图
     * @param count 动画数量
     * @param internalCallback 回调函数
     */
    fun animateSequence(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        count: Int,
        internalCallback: AnimationCallback
    ) {
        // A zero or negative count logs a warning and starts nothing.
        if(count <= 0) {
            Log.w(ByteStrings.decryptText(byteArrayOf(),87), ByteStrings.decryptText(byteArrayOf(),108) + count)
            return
        }
        
        for(i in 0 until count){
            // Only the first run reports start, end and update, so the caller hears about one
            // animation even when several fly.
            val callback = if(i==0) internalCallback else null
            // Runs are staggered by 200 ms each: a count of 3 gives delays of 0, 200 and 400.
            val delay = 200L * i
            performAnimation(container, startView, endView, callback, delay)
        }
    }

    /**
     * 执行单次动画
     *
     * @param container 容器视图组
     * @param startView 起始视图
     * @param endView 目标视图
     * @param callback 回调函数
     * @param delay 延迟时间
     */
    private fun performAnimation(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        callback : AnimationCallback?,
        delay : Long
    ) {
        // 检查必要参数
        if(container == null || startView == null || endView == null) {
            // A missing view logs a warning and skips only this run; the loop in animateSequence
            // still tries the rest.
            Log.w(ByteStrings.decryptText(byteArrayOf(),254), StringDecryptor.decrypt2(byteArrayOf(),47) + container + ByteStrings.decryptText(byteArrayOf(),147) + startView + StringDecryptor.decrypt2(byteArrayOf(),53) + endView)
            return
        }

        // 检查延迟是否合理
        if(delay < 0) {
            // A negative delay is rejected. Delays coming from animateSequence are never negative.
            Log.w(StringDecryptor.decrypt2(byteArrayOf(),146), ByteStrings.decryptText(byteArrayOf(),197) + delay)
            return
        }
        // All three views are measured in window coordinates, so subtracting the container's
        // location gives positions in the container's own space, where the overlay's x and y are
        // set.
        val containerLoc = IntArray(2)
        val startLoc = IntArray(2)
        val endLoc = IntArray(2)

        // 获取容器、起始和结束视图的位置信息
        container.getLocationInWindow(containerLoc)
        startView.getLocationInWindow(startLoc)
        endView.getLocationInWindow(endLoc)
        
        // Example: a container at window (0, 100) and a start view at (40, 300) give from x 40 and
        // y 200.
        val fromBounds = Bounds(
            startLoc[0] - containerLoc[0],
            startLoc[1] - containerLoc[1],
            startView.width,
            startView.height
        )
        
        val toBounds = Bounds(
            endLoc[0] - containerLoc[0],
            endLoc[1] - containerLoc[1],
            endView.width,
            endView.height
        )
        
        //创建动画视图
        val coinView = ImageView(container.context)
        // The overlay's image comes first from a DrawableProvider, then from an ImageView's
        // drawable. Otherwise the start view's background is reused as the overlay's background.
        if(startView is DrawableProvider) {
            coinView.setImageDrawable(startView.getDrawable2())
        } else if(startView is ImageView) {
            coinView.setImageDrawable(startView.drawable)
        } else {
            coinView.background = startView.background
        }

        //设置初始位置
        coinView.x = fromBounds.x.toFloat()
        coinView.y = fromBounds.y.toFloat()
        
        //添加到容器
        container.addView(coinView, ViewGroup.LayoutParams(
            fromBounds.width, fromBounds.height
        ))
        
        // When no host is found, the overlay stays in the container at the start position and
        // nothing animates it.
        val host = startView.context.findTransitionHost()
        if(host != null){
            // The action holds the overlay and both bounds. Once invoked, it observes LiveData
            // under the host and passes its fields to AnimationStateObserver.
            val action = TransitionAction(host, callback, coinView, fromBounds, toBounds, container, delay)

            // 启动动画
            AppInstallPopupViewModel(host, action).play(
                delay,
                800,
                AccelerateDecelerateInterpolator(),
                0.0f,
                1.0f
            )

        }


    }


    /**
     * 转场回调接口
     */
    interface AnimationCallback {
        
        /**
         * 动画开始时回调
         */
        fun onAnimationStart(animation: Animator)
        
        /**
         * 动画结束时回调
         */
        fun onAnimationEnd(animation: Animator)

        /**
         * 更新动画
         */
        fun update(fraction : Float)

    }

}
