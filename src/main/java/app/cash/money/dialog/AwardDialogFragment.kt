/*
 * Shows a reward dialog whose arguments set a base amount and a state, where 1 means unclaimed and
 * 2 means claimed, and reports events on open, close and taps through the best report mode.
 * Tapping the action image while not claimed loads an interstitial ad, and when its callback
 * reports ordinal 5 the dialog switches to state 2, refreshes its texts and adds the amount times
 * the slider index to the shared slider value. In state 2 the same tap, like the close view, sets
 * result code -3 and dismisses. Another ad is requested into the ad container once the views are
 * set up.
 */
package app.cash.money.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.prefs.CacheListeners
import app.cache.prefs.AppBootstrap
import app.cash.money.common.R
import app.ads.interstitial.InterstitialLoader
import app.lib.module.common.databinding.DialogAwardBinding
import app.gift.dialog.BaseDialogFragment
import animation.transition.OverlayAnimationParams
import app.cash.money.common.helper.ReportModeHelper
import app.slider.state.SliderState
import app.crypto.StringDecryptor
import app.crypto.text.codec.StringAppender
import com.alibaba.android.arouter.facade.annotation.Route
import util.display.DisplayUtils
import lib.strings.codec.bytes.ByteText

/**
 * Award dialog: shows the reward amount, a claim button that loads an ad,
 * a close button and an ad container.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialogFragment : BaseDialogFragment<DialogAwardBinding>() {

    /**
     * Set from the slider index when the activity is created and used to scale rewardAmount, e.g.
     * 0.5 with index 3 gives 1.5.
     */
    var multiplier: Int = 1
    /**
     * Base reward from the arguments; it keeps its current value when the key is absent.
     */
    var rewardAmount: Float = 0f
    /**
     * 1 is unclaimed and 2 claimed; any other value takes the non-1 branches for reporting and
     * display but still loads an ad on the action tap.
     */
    var awardState: Int = 1

    /**
     * Created on first access inside the layout listener, so the animation object only comes into
     * being after the first layout.
     */
    val stateHolder = lazy { OverlayAnimationParams() }

    /** Updates the claim button text for the claimed or unclaimed state. */
    fun updateClaimButton(isWithdrawState: Boolean) {
        // True sets the claimed text and removes every compound drawable from the status text;
        // false builds the unclaimed text.
        if (isWithdrawState) {
            binding.statusText.text = StringDecryptor.decrypt(byteArrayOf(), 6)
            binding.statusText.setCompoundDrawables(null, null, null, null)
        } else {
            var text = ByteText.decode(byteArrayOf(), 20)
            // Extra text is appended only while the bootstrap switch is off.
            if (!AppBootstrap.isSwitchOn()) {
                text = StringAppender.appendDecoded(byteArrayOf(), 197, StringBuilder(), text)
            }
            binding.statusText.text = text
        }
    }

    fun setTipText(value: String) {
        // Replaces the whole tip text on each call, so callers pass the freshly formatted slider
        // value.
        binding.tipText.text = ByteText.decode(byteArrayOf(), 1) + value + ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments rewardAmount keeps its prior value and awardState stays 1.
        arguments?.let { args ->
            rewardAmount = args.getFloat(ByteText.decode(byteArrayOf(), 101), rewardAmount)
            awardState = args.getInt(StringDecryptor.decrypt(byteArrayOf(), 177), 1)
        }

        // Report the award state on open
        if (1 == awardState) {
            CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 130))
        } else {
            // For states other than 1 the event depends on the report mode ordinal, and ordinals
            // other than 3, 4, 5 and 9 report nothing.
            ReportModeHelper.useBestReportMode { mode ->
                when (mode.ordinal) {
                    3 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 103))
                    4 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 45))
                    5 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 71))
                    9 -> {
                        // XOR-chained inline string
                        val bytes = ByteArray(25)
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (4 xor bytes[0].toInt()).toByte()
                        CacheListeners.instance.trackEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }

        // Read once here, so later changes to the slider index do not change this dialog's
        // multiplier.
        multiplier = SliderState.instance.index

        // Layout change listener → position overlay animation once measured
        binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed on its first call so the animation is placed once, when the action image
                // already has a measured width.
                v.removeOnLayoutChangeListener(this)
                val iconWidth = binding.actionImage.width
                // E.g. with an image width of 200 px and 40 dp mapping to 80 px, offsetX is 100 -
                // 80 = 20 px.
                val offsetX = iconWidth / 2 - DisplayUtils.dpToPx(requireActivity(), 40)
                val offsetY = DisplayUtils.dpToPx(requireActivity(), 10)
                stateHolder.value.showAnimationAt(
                    binding.rootLayout, binding.actionImage,
                    offsetX, offsetY
                )
            }
        })

        // Closing always ends with result code -3 and dismissal, whatever the state or report
        // mode.
        binding.closeView.setOnClickListener {
            ReportModeHelper.useBestReportMode { mode ->
                if (1 == awardState) {
                    CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 105))
                } else {
                    when (mode.ordinal) {
                        3 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 31))
                        4 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 134))
                        5 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 134))
                        9 -> {
                            // XOR-chained inline string
                            val bytes = ByteArray(26)
                            for (i in 25 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (216 xor bytes[0].toInt()).toByte()
                            CacheListeners.instance.trackEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        val isClaimed = awardState == 2
        SliderState.instance.formatValue(rewardAmount * 2)

        // The button and amount texts read awardState and multiplier, so both have to be set above
        // first.
        updateClaimButton(isClaimed)
        refreshAmountDisplay(false)

        // ensureModel is called before value is read, here and again after a reward.
        SliderState.instance.apply {
            SliderState.ensureModel()
            setTipText(formatValue(value))
        }

        binding.actionImage.setOnClickListener {
            // Claimed: report, set result -3 and dismiss without loading another ad.
            if (2 == awardState) {
                ReportModeHelper.useBestReportMode { mode ->
                    when (mode.ordinal) {
                        3 -> CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 229))
                        4 -> CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 77))
                        5 -> CacheListeners.instance.trackEvent(ByteText.decode(byteArrayOf(), 225))
                        9 -> {
                            // XOR-chained inline string
                            val bytes = ByteArray(36)
                            for (i in 35 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (27 xor bytes[0].toInt()).toByte()
                            CacheListeners.instance.trackEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            // Not claimed: report the tap, then load an interstitial and act on its state
            // callback.
            CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 68))
            InterstitialLoader.loadAd(
                ByteText.decode(byteArrayOf(), 144),
                childFragmentManager,
                { state ->
                    when (state.ordinal) {
                        // Ordinal 5 grants the reward: with rewardAmount 0.5 and multiplier 3, 1.5
                        // is added to the slider value.
                        5 -> {
                            // Switch to the claimed state and add the reward to the slider value
                            awardState = 2
                            updateClaimButton(true)
                            val reward = rewardAmount * multiplier
                            // With awardState now 2 the base reward line is hidden and the second
                            // prefix is used, while true keeps the amount at rewardAmount times
                            // multiplier.
                            refreshAmountDisplay(true)

                            SliderState.instance.apply {
                                SliderState.ensureModel()
                                // The tip is formatted before addValue, so it shows the slider
                                // value from before this reward.
                                setTipText(formatValue(value))
                                addValue(reward)
                            }
                        }
                        7 -> {
                            // Ordinal 7 shows the award error message; every other ordinal is
                            // ignored.
                            val msg = getString(R.string.get_award_err)
                            binding.actionImage
                            StringAppender.showMessage(byteArrayOf(), 204, msg, msg)
                        }
                    }
                }
            )
        }

        // Requested on every creation whatever the state; its events are ignored.
        InterstitialLoader.showAd(
            ByteText.decode(byteArrayOf(), 230),
            binding.adContainer,
            this,
            onAdEvent = {}
        )
    }

    override fun onDestroyView() {
        // The close view's timer is cancelled and its reference dropped before super.onDestroyView
        // runs.
        val closeView = binding.closeView
        closeView.timer?.cancel()
        closeView.timer = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogAwardBinding {
        // Inflates without attaching to group.
        return DialogAwardBinding.inflate(inflater, group, false)
    }

    /**
     * Refreshes the reward text and the highlighted amount text.
     *
     * @param isRefresh true always shows the reward times the multiplier as the amount
     */
    fun refreshAmountDisplay(isRefresh: Boolean) {
        // In state 1 the bonus is the amount times the multiplier, otherwise the plain amount,
        // e.g. 0.5 × 3 formats 1.5 in state 1.
        val bonus = SliderState.instance.run {
            formatValue(if (1 == awardState) rewardAmount * multiplier else rewardAmount)
        }
        // isRefresh forces the multiplied amount even when awardState is not 1.
        val display = if (isRefresh) SliderState.instance.formatValue(rewardAmount * multiplier) else bonus

        // The base reward line is visible only in state 1.
        binding.rewardText.visibility = if (1 == awardState) View.VISIBLE else View.GONE
        binding.rewardText.text = StringDecryptor.decrypt(byteArrayOf(), 241) + rewardAmount + ""

        val prefix = if (1 == awardState) {
            ByteText.decode(byteArrayOf(), 162)
        } else {
            ByteText.decode(byteArrayOf(), 124)
        }
        // The amount text is the prefix, the formatted amount and a fixed trailing character.
        val text = prefix + display + '\u5143'
        val color = Color.parseColor(ByteText.decode(byteArrayOf(), 89))
        val spannable = SpannableString(text)
        // Spans are applied only when the parsed colour is non-zero and the amount is found;
        // indexOf takes its first match.
        if (color != 0) {
            val start = text.indexOf(display)
            if (start >= 0) {
                val end = display.length + start
                // A size of 39 with dip true is in density-independent pixels; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, end, 33)
                StringAppender.setColorSpan(color, spannable, start, display.length + start, 33)
            }
        }
        binding.amountText.text = spannable
    }

    companion object {
        /**
         * Runs once when the companion is first initialised, and the returned values are not kept.
         */
        init {
            StringDecryptor.decrypt(byteArrayOf(), 149)
            ByteText.decode(byteArrayOf(), 79)
            ByteText.decode(byteArrayOf(), 31)
        }
    }
}
