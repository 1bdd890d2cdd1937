package app.charge.status.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

/**
 * The charge page's views while the phone charges (implemented by [ChargeController]): the charge animation, the
 * "charge faster" button (an ad, then a speed session for the rest of the day), the status text and the estimated
 * time to full. Call [setProgress] with each battery reading before the other methods.
 * (The page's other state, not charging, is [ChargeStatusView].)
 */
interface ChargingStatusView {
    // 设置充电进度
    fun setProgress(progress: Int, scale: Int)

    // 加载动画
    fun loadAnimation(animView: LottieAnimationView?, context: Context)

    // 结束加速
    fun resetSpeed()

    // 点击加速
    fun onAccelerateClick(
        viewToHide: MaterialButton?,
        statusView: AppCompatTextView?,
        timeView: AppCompatTextView?,
        animationView: LottieAnimationView?,
        context: Context
    )

    fun updateStatusText(statusView: AppCompatTextView?)

    fun applyLinkColors(timeView: AppCompatTextView?, statusView: AppCompatTextView?, speedView: AppCompatTextView?)

    fun clearCountdown(timeView: AppCompatTextView?)

    fun updateButtonColor(viewToHide: MaterialButton?)

    fun updateButtonState(viewToHide: MaterialButton?)

    // 显示预计充满时间
    fun showEstimatedTime(timeView: AppCompatTextView?)
}
