/*
 * Spawns one coin image per unit of goldEnd inside finalContainer and flies each one from
 * transitionBegin's bounds toward itemView's bounds. Window positions of all three views are
 * turned into offsets relative to the container, so coins are placed in the container's own
 * coordinate space. Each coin gets its own 800 ms ValueAnimator running from 0 to 1, and starts
 * later the higher its index. A PositionUpdateListener is given the begin and end bounds, and an
 * OverlayAnimationListener is given the container, the coin and the animator.
 */
package animation.transition

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.crypto.StringDecryptor
import app.lib.common.lottery.R
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 金币飞行动画类
 * 负责创建和管理金币飞行动画
 */
internal object GoldFlyAnimator {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 131)
    }

    /**
     * 创建并启动分配金币飞行的动画效果
     *
     * 此函数会在指定的容器中创建多个金币视图，并根据开始和结束位置动态生成飞行动画效果，
     * 每个金币视图都经历飞行到分配位置的运动轨迹。
     *
     * @param finalContainer 包含金币视图的最终容器视图组。
     * @param transitionBegin 金币动画的起始视图，用于确定金币飞行的起点位置。
     * @param itemView 金币动画的结束视图，用于确定金币飞行的终点位置。
     * @param goldEnd 金币总数，用于确定需要创建的金币视图个数。
     * @param animationCallback 动画回调，当前实现中未被使用。
     */
    fun animateGoldFlight(
        finalContainer: ViewGroup?, transitionBegin: View?,
        itemView: View, goldEnd: Int, animationCallback: ViewTransitions.AnimationCallback?
    ) {
        // A zero or negative count logs a warning and returns before any view is created.
        if (goldEnd <= 0) {
            Log.w(StringDecryptor.decrypt(byteArrayOf(), 85), O00O0000.o0oOoOo0(byteArrayOf(), 23) + goldEnd)
            return
        }

        // 使用循环创建固定数量的金币视图
        for (i in 0 until goldEnd) {
            // 延迟间隔
            val delay = i * 200L
            // 检查动画的有效性
            if (finalContainer == null || transitionBegin == null) {
                // The null check sits inside the loop, so a missing container or begin view logs
                // one warning per coin and creates no coin; itemView is non-null by type.
                Log.w(
                    StringDecryptor.decrypt(byteArrayOf(), 39),
                    StringDecryptor.decrypt(byteArrayOf(), 69) + finalContainer + StringDecryptor.decrypt(byteArrayOf(), 209) +
                            transitionBegin + O00O0000.o0oOoOo0(byteArrayOf(), 148) + itemView
                )
                continue
            }

            // 检查延迟间隔的有效性
            if (delay < 0) {
                Log.w(O00O0000.o0oOoOo0(byteArrayOf(), 119), O00O0000.o0oOoOo0(byteArrayOf(), 103) + delay)
                continue
            }

            // 动画元素位置变量
            val containerPosition = IntArray(2)
            val beginPosition = IntArray(2)
            val targetPosition = IntArray(2)

            // 获取视图位置
            finalContainer.getLocationInWindow(containerPosition)
            transitionBegin.getLocationInWindow(beginPosition)
            itemView.getLocationInWindow(targetPosition)

            // 创建起始和结束边界对象
            val begin = ViewTransitions.Bounds(
                beginPosition[0] - containerPosition[0],
                beginPosition[1] - containerPosition[1],
                transitionBegin.width, transitionBegin.height
            )
            // Subtracting the container's window position makes both bounds container-relative;
            // e.g. a begin view at window (300, 900) in a container at (0, 200) gives x=300,
            // y=700, and end is derived the same way but keeps itemView's size.
            val end = ViewTransitions.Bounds(
                targetPosition[0] - containerPosition[0],
                targetPosition[1] - containerPosition[1],
                itemView.width, itemView.height
            )

            // 创建金币视图
            val goldView: ImageView = ImageView(finalContainer.getContext())
            goldView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
            goldView.setX(begin.x.toFloat())
            goldView.setY(begin.y.toFloat())
            // The coin takes transitionBegin's size, while its top-left corner is set through
            // setX/setY rather than through the layout params.
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(begin.width, begin.height)
            // Nothing in this method detaches the coin after it is added; the container and the
            // coin are passed on to OverlayAnimationListener below.
            finalContainer.addView(goldView, layoutParams)

            // 创建动画
            val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            with(animator) {
                duration = 800
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
                // The first constructor argument is passed as null; only the coin and the two
                // bounds are supplied.
                addUpdateListener(
                    PositionUpdateListener(
                        null, goldView,
                        begin, end
                    )
                )
                addListener(
                    OverlayAnimationListener(
                        finalContainer, goldView,
                        null, this, null
                    )
                )
                // The startDelay of i * 200 ms staggers the coins: with goldEnd = 3 they start at
                // 0, 200 and 400 ms, and the last one finishes at 1200 ms.
                startDelay = delay
                start()
            }
        }
    }
}
