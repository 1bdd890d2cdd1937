/*
 * Drives a battery status screen from one stored level value. setBatteryPercent records the value.
 * loadAnimation, applyStatusColors and updateButtonColor then each sort it into bands (0..20,
 * 21..79, and everything else, including the initial -1) to choose a Lottie asset, the status text
 * and colors, and the button color. loadAnimation reloads only when the band changes, tracked
 * through currentLevel, and reset forces the next call to reload. showEstimatedTime formats a
 * predicted usage time and does not depend on the level.
 */
package app.charge.status.ui

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.google.android.material.button.MaterialButton
import app.charge.status.level.ChargeLevel
import app.charge.status.anim.LottieLoader as AnimationLoader
import app.charge.data.source.BatteryStats
import app.settings.store.SettingsStore as AppStorage
import lib.task.core.callback.Callback
import androidx.core.view.isVisible

class ChargeStatusPresenter() : ChargeStatusView {
    /**
     * Band chosen by the latest loadAnimation call; it is HIGH until then and again after reset.
     */
    private var targetLevel = ChargeLevel.HIGH
    /**
     * Band whose animation was last requested; NONE never matches a computed band, so the next
     * loadAnimation always loads.
     */
    private var currentLevel = ChargeLevel.NONE
    /**
     * Stays -1 until setBatteryPercent runs; every band check sends -1, like values above 100, to
     * the HIGH branch.
     */
    private var batteryPercent: Int = -1
    /**
     * Keeps no view references; every other method receives its views as arguments.
     */
    override fun bindViews(
        chargeBtn: MaterialButton?,
        tvStatus: AppCompatTextView?,
        tvTitle: AppCompatTextView?,
        chargeLottie: LottieAnimationView?,
        mContext: Context
    ) {
    }

    override fun showEstimatedTime(textView: AppCompatTextView?) {
        // Adds the estimate to a duration read from MMKV under a fixed key, which defaults to 0
        // when absent; both are treated as milliseconds.
        val estimated = BatteryStats.estimatedUsableMillis()
        val duration: Long = AppStorage.getInstance().mmkv.decodeLong("app:today:opt:duration", 0L)
        val target = duration + estimated;
        // Example: 9,000,000 ms gives 9000 s, hs = 2 and ffs = (9000 - 7200) / 60 = 30, shown as
        // 02 hours 30 minutes; values of 9 or less get a leading zero.
        val seconds = (target.toLong()) / 1000
        val hs = seconds / 60 / 60
        val ffs = (seconds - hs * 60 * 60) / 60
        "预计可用${if (hs > 9) hs.toString() else "0$hs"}小时${if (ffs > 9) ffs.toString() else "0$ffs"}分钟".let {
            textView?.text = it
        }
    }

    override fun loadAnimation(
        view: LottieAnimationView?,
        context: Context
    ) {
        val assetName: String
        // Example: 15 maps to LOW (red asset), 40 to MIDDLE_LOW, 60 to MIDDLE_HIGH, and 85, -1 or
        // 120 all map to HIGH (blue asset).
        if (batteryPercent < 0 || batteryPercent > 20) {
            if (batteryPercent < 21 || batteryPercent > 79) {
                if (batteryPercent < 80 || batteryPercent > 100) {
                    targetLevel = ChargeLevel.HIGH;
                    assetName = "not_charge/blue_data.json"
                } else {
                    targetLevel = ChargeLevel.HIGH;
                    assetName = "not_charge/blue_data.json"
                }
            } else {
                // Only 21..79 reach this check, so 21..54 picks the low orange asset and 55..79
                // the high one.
                if (batteryPercent < 55 || batteryPercent > 79) {
                    targetLevel = ChargeLevel.MIDDLE_LOW;
                    assetName = "not_charge/orange_low_data.json"
                } else {
                    targetLevel = ChargeLevel.MIDDLE_HIGH;
                    assetName = "not_charge/orange_high_data.json"
                }
            }
        } else {
            targetLevel = ChargeLevel.LOW;
            assetName = "not_charge/red_data.json"
        }
        // Leaves the playing animation untouched while the band is unchanged.
        if (currentLevel == targetLevel) return;
        // Resets the view's image folder and progress before loading, so the new composition
        // starts from its beginning.
        view?.imageAssetsFolder = "not_charge/images";
        view?.clearAnimation();
        view?.progress = 0f;
        // The composition arrives through the callback; currentLevel is set without waiting, so
        // another call in the same band before then does not request it again.
        AnimationLoader.getInstance()
            .loadAsset(assetName, context, AnimationLoadCallback(view))
        currentLevel = targetLevel
    }

    override fun setBatteryPercent(
        level: Int,
        maxLevel: Int
    ) {
        // Stored as given; the band checks read it as a 0 to 100 percentage.
        this.batteryPercent = level
    }

    override fun reset() {
        // Makes the next loadAnimation load its asset even when the band has not changed.
        currentLevel = ChargeLevel.NONE;
        targetLevel = ChargeLevel.HIGH
    }

    override fun setReducePowerText(textView: MaterialButton?) {
        textView?.text = "减少耗电"
    }

    override fun hideLabel(textView: AppCompatTextView?) {
        textView?.isVisible = false
    }

    override fun applyStatusColors(
        tvStatus: AppCompatTextView?,
        tvPercent: AppCompatTextView?,
        tvOverallDesc: AppCompatTextView?
    ) {
        tvStatus?.isVisible = true;
        var textColor: Int;
        // Uses the same bands as updateButtonColor; only the 0..20 band also recolors the status
        // text itself, and each band sets its own message.
        if (batteryPercent < 0 || batteryPercent > 20) {
            if (batteryPercent < 21 || batteryPercent > 79) {
                if (batteryPercent < 80 || batteryPercent > 100) {
                    textColor = Color.parseColor("#038AEF");
                    tvStatus?.setTextColor(Color.parseColor("#CC131415"));
                    tvStatus?.text = "电量充足，请放心使用";
                } else {
                    textColor = Color.parseColor("#038AEF");
                    tvStatus?.setTextColor(Color.parseColor("#CC131415"));
                    tvStatus?.text = "电量充足，请放心使用"
                }
            } else {
                textColor = Color.parseColor("#FF9812")
                tvStatus?.setTextColor(Color.parseColor("#CC131415"))
                tvStatus?.text = "电量一般，注意节约用电"
            }
        } else {
            textColor = Color.parseColor("#FF2F4D")
            tvStatus?.setTextColor(Color.parseColor("#CCFF2F4D"))
            tvStatus?.text = "电量不足，请连续电源~"
        }
        // The band's color is shared by the percent and description labels.
        tvPercent?.setTextColor(textColor);
        tvOverallDesc?.setTextColor(textColor);
    }

    override fun clearView(view: AppCompatTextView?) {
    }

    override fun updateButtonColor(chargeBtn: MaterialButton?) {
        // Three bands: 0..20, 21..79, and everything else, including -1 and values over 100.
        chargeBtn?.setBackgroundColor(
            if (0 > batteryPercent || 20 < batteryPercent) {
                if ((21 > batteryPercent || 79 < batteryPercent)) {
                    Color.parseColor("#0F5295")
                } else {
                    Color.parseColor("#FF9812")
                }
            } else {
                Color.parseColor("#FF2F4D")
            }
        )
    }

    /**
     * Plays the loaded result on the view captured when loading started, looping it.
     */
    class AnimationLoadCallback<T>(private val view: LottieAnimationView?) : Callback<T> {
        override fun onResult(result: T) {
            // A result that is not a LottieComposition throws ClassCastException here.
            val composition = result as LottieComposition
            view?.setComposition(composition)
            // -1 repeats the animation forever
            view?.repeatCount = -1
            view?.playAnimation()
        }

    }
}
