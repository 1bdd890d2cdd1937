/*
 * Declares the operations a charge status screen calls on its presenter. Every view argument is
 * nullable, so implementations must tolerate absent views, and the level-based calls rely on
 * setBatteryPercent having been called first.
 */
package app.charge.status.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

interface ChargeStatusView {
    /**
     * Receives the main views and the context in one call, although the other methods take their
     * views again as arguments.
     */
    fun bindViews(
        chargeBtn: MaterialButton?,
        tvStatus: AppCompatTextView?,
        tvTitle: AppCompatTextView?,
        lottieView: LottieAnimationView?,
        context: Context
    )

    // 加载动画
    fun loadAnimation(view: LottieAnimationView?, context: Context)

    // 重置状态
    fun reset()

    // 设置状态文本和颜色
    fun applyStatusColors(tvStatus: AppCompatTextView?, tvPercent: AppCompatTextView?, tvOverallDesc: AppCompatTextView?)

    fun clearView(view: AppCompatTextView?)

    // 设置电量百分比
    fun setBatteryPercent(level: Int, maxLevel: Int)

    // 设置减少耗电按钮的文本
    fun setReducePowerText(textView: MaterialButton?)

    // 隐藏标签
    fun hideLabel(textView: AppCompatTextView?)

    // 更新按钮颜色
    fun updateButtonColor(textView: MaterialButton?)

    // 显示预计续航时间
    fun showEstimatedTime(textView: AppCompatTextView?)
}
