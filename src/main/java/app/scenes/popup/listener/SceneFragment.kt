/*
 * Shows a popup scene described by the activity-scoped PopupScenesViewModel. initViews fills the
 * message, icon, subtitle and both buttons from the cached scene, styling the message according to
 * the scene state. It places a Lottie overlay on the primary button once that button has been laid
 * out. Clicks go to ActionClickListener and PopupClickListener, which receive this fragment and
 * use its callback and sceneData. The overlay view kept in overlayView is detached again in
 * onDestroyView.
 */
package app.scenes.popup.listener

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.base.BaseFragment
import app.battery.BatteryMonitor
import app.codec.ByteText
import app.crypto.StringDecryptor
import app.media.model.TriConsumer
import app.media.util.LottieOverlay
import app.strings.StringAppender
import modules.main.res.databinding.PopupBinding
import app.util.lazy.LazyUtils

class SceneFragment : BaseFragment<PopupBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity share one view model instance.
     */
    private val sceneState: PopupScenesViewModel by LazyUtils.lazyOf { ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java] }
    val sceneData: PopupScenesViewModel get() = sceneState

    val presenterLazy: Lazy<LottieOverlay> = LazyUtils.lazyOf {
        LottieOverlay(
            StringDecryptor.decrypt(byteArrayOf(), 118),
            StringDecryptor.decrypt(byteArrayOf(), 159),
            true,
            this
        )
    }

    /**
     * Set through create; ActionClickListener invokes it with true and 1 and then sets it to null,
     * so that path fires it at most once.
     */
    var callback: TriConsumer<Fragment?, Boolean, Int?>? = null

    /**
     * Holds the view returned by attachTo so onDestroyView can detach it; stays null if nothing
     * assigned an attached overlay.
     */
    var overlayView: View? = null

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value creates the overlay here if it was never created, even when nothing was
        // attached.
        presenterLazy.value.detachFromParent(overlayView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopupBinding {
        return PopupBinding.inflate(
            inflater,
            container,
            false
        )
    }


    override fun initViews() {
        val type = sceneData.popupConfig.getCachedScene().state
        val message = sceneData.popupConfig.getCachedScene().url.toString()

        when (type) {
            // State 17 appends the battery level and a percent sign, colouring only the appended
            // part; message "Battery " and level 40 give "Battery 40%" with the span over "40%".
            17 -> {
                val level = BatteryMonitor.state.level
                val text = "$message$level%"
                val spannable = SpannableString(text)

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 162))),
                    message.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.messageText.text = spannable
            }

            // State 23 places a decoded prefix before the message and appends a decoded suffix;
            // the first span covers characters 1 and 2, the second starts after the prefix and
            // runs one character past the message.
            23 -> {
                val prefix = ByteText.decode(byteArrayOf(), 119)
                val text = StringAppender.appendDecoded(byteArrayOf(), 139, StringBuilder().append(message))
                val spannable = SpannableString(StringAppender.concat(prefix, text))
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 172))),
                    1,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 9))),
                    prefix.length,
                    (prefix.length + message.length + 1),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.messageText.text = spannable
            }

            else -> {
                binding.messageText.text = message
            }
        }

        binding.iconView
            .setImageResource(sceneData.popupConfig.getLayoutId())
        binding.subtitleText
            .text = sceneData.popupConfig.getCachedScene().title
        binding.primaryButton
            .text = sceneData.popupConfig.getCachedScene().referer

        val secondaryText =
            sceneData.popupConfig.getCachedScene().header
        // A null or empty header hides the secondary button entirely instead of showing a blank
        // one.
        if (TextUtils.isEmpty(secondaryText)) {
            binding.secondaryButton
                .visibility = View.GONE
        } else {
            binding.secondaryButton
                .visibility = View.VISIBLE
            binding.secondaryButton
                .text = secondaryText
        }

        val button = binding.primaryButton
        // Without a finished layout the overlay is attached later by PopupLayoutListener;
        // otherwise it is attached now, but only while the fragment is visible.
        if (!(button.isLaidOut && !button.isLayoutRequested)) {
            button.addOnLayoutChangeListener(
                PopupLayoutListener(
                    this
                )
            )
        } else if (isVisible) {
            overlayView = presenterLazy.value.attachTo(
                binding.rootLayout,
                binding.primaryButton,
                sizeDp = 130f,
            )
        }

        binding.primaryButton
            .setOnClickListener(
                ActionClickListener(
                    this
                )
            )
        binding.secondaryButton
            .setOnClickListener(
                PopupClickListener(
                    this
                )
            )
    }

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 250)
        }

        /**
         * Builds a fragment with the callback already set, ready for the click listeners to report
         * through.
         */
        fun create(callback: TriConsumer<Fragment?, Boolean, Int?>): SceneFragment {
            val fragment = SceneFragment()
            fragment.callback = callback
            return fragment
        }

        /** [create] for a callback that is always given the fragment and a type, as the popup's clicks give them. */
        @Suppress("UNCHECKED_CAST")
        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>): SceneFragment =
            create(callback as TriConsumer<Fragment?, Boolean, Int?>)
    }
}
