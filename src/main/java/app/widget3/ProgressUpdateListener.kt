/*
 * Keeps a CashProgressLayout in step with an integer animation. Each frame stores the animated
 * value in mProgress and slides progressTip so its centre sits over the matching point on two
 * consecutive bars.
 */
package app.widget3

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressUpdateListener(private val layout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(it: ValueAnimator) {
        val value = it.animatedValue as Int //取出动画的值
        layout.mProgress.set(value)

        val location = IntArray(2)
        layout.binding.progressStart.getLocationInWindow(location)
        // The first bar covers values up to 30, the second bar the remainder
        val offset = value.let {
            if (it <= 30) {
                ((layout.binding.progressStart.width.toFloat() / layout.binding.progressStart.max) * it).toInt()
            } else {
                // With progressStart 300px wide and progressEnd 400px wide with max 70, a value of
                // 40 gives 300 + (400/70 × 10) = 357.
                layout.binding.progressStart.width + ((layout.binding.progressEnd.width.toFloat() / layout.binding.progressEnd.max) * (it - 30)).toInt()
            }
        }
        val x = location[0] + offset
        // Subtracting half the tip width centres progressTip on x; params of any other type leave
        // the tip where it is.
        val L = x - layout.binding.progressTip.width / 2
        val layoutParams = layout.binding.progressTip.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val cl = layoutParams as ConstraintLayout.LayoutParams
            cl.marginStart = L
            layout.binding.progressTip.layoutParams = cl
        }
    }
}
