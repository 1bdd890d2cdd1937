/*
 * Drives a charging screen's accelerate feature: a button click requests an interstitial ad, and
 * when the ad closes or fails the speed-up starts, storing the current time in MMKV under
 * "app:charge:plus:speed". While that timestamp is non-zero and DateFormatter finds it on the same
 * day, the speed-up counts as active; resetSpeed clears it. The flags isSpeeding and isLoading,
 * plus the last progress passed to setProgress, choose the Lottie assets, status text, button
 * color, enabled state and estimated time text. Call setProgress before the update methods, since
 * until then chargeProgress is -1 and no full-charge branch applies.
 */
package app.charge.status.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.appcompat.widget.AppCompatTextView
import app.cache.prefs.CacheListeners
import app.core.helper.BatteryHelper
import app.charge.status.anim.LottieLoader
import app.settings.store.SettingsStore as AppPreferences
import app.ads.interstitial.InterstitialLoader as AdManager
import app.ads.interstitial.EventLogCallback
import animation.transition.DateFormatter
import app.ui.base.ViewHelper
import app.ui.base.ViewHelper as ViewHelperActivity
import app.util.ext.uiHandler
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.google.android.material.button.MaterialButton
import androidx.core.view.isVisible

class ChargeController : ChargingStatusView {
    /**
     * True from startAccelerate until the speed animation completes a pass or resetSpeed runs;
     * selects the speed assets in loadAnimation.
     */
    private var isSpeeding = false
    /**
     * Makes loadAnimation run once; startAccelerate and resetSpeed clear it so the next call
     * reloads.
     */
    private var isLoading = false
    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null
    /**
     * -1 means not yet read from MMKV; 0 means no speed-up stored.
     */
    private var startTime: Long = -1
    /**
     * Percentage applied to the remaining time in showEstimatedTime.
     */
    private var targetPercent = 87
    private var chargeProgress = -1

    override fun setProgress(progress: Int, scale: Int) {
        chargeProgress = progress
    }

    override fun loadAnimation(animView: LottieAnimationView?, context: Context) {
        if (isLoading) return

        var folderPath = "charge/loop_images"
        var animPath = "charge/loop_data.json"
        if (isSpeeding) {
            folderPath = "charge/speed_images"
            animPath = "charge/speed_data.json"
        }

        animView?.setImageAssetsFolder(folderPath)
        animView?.clearAnimation()
        animView?.progress = 0f
        LottieLoader.getInstance().loadAnimation(animPath, context) { composition: LottieComposition ->
            animView?.setComposition(composition)
            animView?.repeatCount = ValueAnimator.INFINITE
            animView?.playAnimation()
        }

        // Drops the listener from an earlier load so repeated loads do not stack listeners on the
        // same view.
        updateListener?.let { animView?.removeUpdateListener(it) }
        animView?.addAnimatorUpdateListener(
           ValueAnimator.AnimatorUpdateListener { animator: ValueAnimator ->
                if (isSpeeding && animator.animatedFraction == 1.0f) {
                    LottieLoader.getInstance().loadAnimation(
                        "charge/loop_data.json",
                        context
                    ) { composition: LottieComposition ->
                        animView?.clearAnimation()
                        animView?.progress = 0f
                        animView?.setImageAssetsFolder("charge/loop_images")
                        animView?.setComposition(composition)
                        animView?.repeatCount = ValueAnimator.INFINITE
                        animView?.playAnimation()
                        isSpeeding = false
                    }
                }
            }.also { updateListener = it }
        )

        // Set right after the asynchronous load is started, so a second call before the
        // composition arrives is still skipped.
        isLoading = true
    }

    fun getStartTime(): Long {
        if (startTime == -1L) {
            startTime = AppPreferences.getInstance().mmkv.decodeLong("app:charge:plus:speed", 0)
        }
        return startTime
    }

    fun isSpeedActive(): Boolean {
        // Active only when a timestamp is stored and DateFormatter does not place it on a
        // different day.
        return getStartTime() != 0L && !DateFormatter.isDifferentDay(getStartTime())
    }

    override fun resetSpeed() {
        isSpeeding = false
        isLoading = false
        AppPreferences.getInstance().mmkv.encode("app:charge:plus:speed", 0L)
        startTime = 0
    }

    override fun onAccelerateClick(
        viewToHide: MaterialButton?,
        statusView: AppCompatTextView?,
        timeView: AppCompatTextView?,
        animationView: LottieAnimationView?,
        context: Context
    ) {
        CacheListeners.trackEvent("Z_accelerate_click")
        // Disabled before the active check, so a click while already active leaves the button
        // disabled.
        viewToHide?.isEnabled = false
        if (isSpeedActive()) return
        // Only a ViewHelper context can supply the fragment manager the ad request needs; any
        // other context ends the click here.
        if (context is ViewHelper) {
            val fragmentManager = (context as ViewHelper).getSupportFragmentManager()
            AdManager.requestAd("extra_mfzs", fragmentManager, ChargeSheetCallback(
                this, context, viewToHide, statusView, timeView, animationView))
        }
    }

    override fun updateStatusText(statusView: AppCompatTextView?) {
        statusView?.apply {
            text = when {
                // Full charge wins over the speeding text because this branch is checked first.
                chargeProgress == 100 -> "充电已完成"
                isSpeeding || isSpeedActive() -> "加速充电中..."
                else -> "充电加速"
            }
        }
        statusView?.isVisible = true
    }

        override fun applyLinkColors(timeView: AppCompatTextView?, statusView: AppCompatTextView?, speedView: AppCompatTextView?) {
        val linkColor = Color.parseColor("#038AEF")
        timeView?.isVisible = false
        statusView?.setTextColor(linkColor)
        speedView?.setTextColor(linkColor)
    }

    override fun clearCountdown(timeView: AppCompatTextView?) {
        val progress = chargeProgress
    }

    private fun startAccelerate(
        viewToHide: MaterialButton?,
        statusView: AppCompatTextView?,
        timeView: AppCompatTextView?,
        animationView: LottieAnimationView?,
        context: Context
    ) {
        val timestamp = System.currentTimeMillis()
        AppPreferences.getInstance().mmkv.encode("app:charge:plus:speed", timestamp)
        isSpeeding = true
        startTime = timestamp
        // Cleared so the loadAnimation call below is not skipped and picks up the speed assets.
        isLoading = false

        updateButtonColor(viewToHide)
        loadAnimation(animationView, context)
        updateStatusText(statusView)
        showEstimatedTime(timeView)
    }

    override fun updateButtonColor(viewToHide: MaterialButton?) {
        val color = Color.parseColor(
            if (isSpeeding || isSpeedActive() || chargeProgress == 100
            ) "#90C0EF"
            else "#0F5295"
        )
        viewToHide?.setBackgroundColor(color)
    }

    override fun updateButtonState(viewToHide: MaterialButton?) {
        viewToHide?.text = ""

        // Stays disabled for the rest of the day once accelerated, or whenever the battery is
        // full.
        viewToHide?.isEnabled = !(isSpeedActive() || chargeProgress == 100)
    }

    override fun showEstimatedTime(timeView: AppCompatTextView?) {
        // The view is hidden at full charge, but its text is still rewritten below.
        if (chargeProgress == 100) {
            timeView?.isVisible = false
        }
        // An active speed-up shows 87 percent of the estimate; otherwise the full estimate.
        targetPercent = if (isSpeedActive()) 87 else 100
        var remainingMillis = -1L
        try {
            // computeChargeTimeRemaining exists only from API 28 and returns -1 when no estimate
            // is available; an exception is treated the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                remainingMillis = BatteryHelper.batteryManager.computeChargeTimeRemaining()
            }
        } catch (e: Exception) {
            remainingMillis = -1L
        }

        // 使用假定使用持续时间
        if (remainingMillis == -1L || remainingMillis == 0L) {
            // Fallback of 53 seconds per missing percent, in milliseconds: at level 40, 60 * 53 *
            // 1000 gives 3,180,000.
            val totalMinutes: Long = 53
            remainingMillis = ((100 - BatteryHelper.batteryState.level) * totalMinutes) * 1000
        }

        // Scales and converts to seconds: 3,180,000 at 87 percent gives 2,766,600 ms, then 2766 s.
        remainingMillis = ((remainingMillis * targetPercent / 100)) / 1000

        // 2766 s gives 0 hours and 46 minutes.
        val hours = remainingMillis / 60 / 60
        val minutes = (remainingMillis - hours * 60 * 60) / 60

        // Single digits get a leading zero, so the example shows 00 hours and 46 minutes.
        timeView?.text = "预计需要${if (hours > 9) "$hours" else "0$hours"}小时${if (minutes > 9) "$minutes" else "0$minutes"}分钟"
    }

    /**
     * 广告关闭或出错后开始加速
     */
    private class ChargeSheetCallback(
        private val controller: ChargeController,
        private val context: Context,
        private val viewToHide: MaterialButton?,
        private val statusView: AppCompatTextView?,
        private val timeView: AppCompatTextView?,
        private val animationView: LottieAnimationView?
    ) : EventLogCallback() {
        /**
         * Both close and error start the speed-up, so a failed ad does not block it; the cast
         * matches the ViewHelper check in onAccelerateClick, as ViewHelperActivity is the same
         * type under an alias.
         */
        override fun onClose() {
            super.onClose()
            (context as ViewHelperActivity).uiHandler().post(Runnable {
                controller.startAccelerate(viewToHide, statusView, timeView, animationView, context)
            })
        }

        /**
         * Same path as onClose, posted through the context's uiHandler rather than run inline.
         */
        override fun onError(msg: String) {
            super.onError(msg)
            (context as ViewHelperActivity).uiHandler().post(Runnable {
                controller.startAccelerate(viewToHide, statusView, timeView, animationView, context)
            })
        }
    }
}
