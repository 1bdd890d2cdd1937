/*
 * Shows the reward result after a gold award: the amount and the slider multiplier, a four-second
 * countdown, and a claim button that loads an interstitial ad. It also shows an ad inside the
 * dialog's root frame. Everything is wired in onActivityCreated, and the countdown's subscription
 * is released in onDestroyView. The claim button stays disabled after a tap, and only the loader's
 * error state turns it back on. Dismissal and routing go through posted runnables on dialogHelper
 * rather than running directly in the callback.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.prefs.CacheListeners
import app.cache.prefs.AppBootstrap
import app.common.dialog.DialogHelper
import app.common.dialog.WindowSize
import app.crypto.StringDecryptor
import app.crypto.text.StringAppender
import app.gift.R
import app.ads.interstitial.InterstitialLoader
import animation.transition.AnimationStateHolder
import animation.transition.OverlayAnimationParams
import app.lib.module.common.databinding.DialSucDialogBinding
import app.gift.ext.animate
import app.gift.ext.formatFloat
import app.gift.report.AdShowReporter
import app.slider.state.SliderState
import app.ui.element.AwardResult
import util.display.DisplayUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class AwardSuccessDialog : BaseDialogFragment<DialSucDialogBinding>() {

    /**
     * Holds the countdown subscription. It is created on demand in onActivityCreated and disposed
     * and nulled in onDestroyView, so a recreated view gets a fresh container.
     */
    private var binding2: CompositeDisposable? = null
    /**
     * Built on first use inside the one-shot layout listener, once the button has a measured
     * width.
     */
    private val stateLazy by lazy {
        OverlayAnimationParams()
    }

    companion object {

        // Runs both string decoders once when the class is loaded
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 234)
            StringDecryptor.decrypt(byteArrayOf(), 144)
        }

        /**
         * Puts the amount in the arguments bundle rather than a field, so the value survives when
         * the fragment is recreated.
         */
        fun newInstance(gold: Float): AwardSuccessDialog {
            return AwardSuccessDialog().apply {
                arguments = Bundle().apply {
                    putFloat(StringDecryptor.decrypt(byteArrayOf(), 2), gold)
                }
            }
        }
    }

    /**
     * Stays 0 until onActivityCreated reads the arguments, and falls back to 0 when the arguments
     * or the key are absent.
     */
    var goldNum = 0f
    /**
     * Starts at 1 and is replaced by the slider index in onActivityCreated.
     */
    private var multiplier = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialSucDialogBinding {
        return DialSucDialogBinding.inflate(inflater, container, false)
    }
    /**
     * Built when the fragment is constructed, so the ad callbacks can post runnables through it.
     */
    private val dialogHelper = DialogHelper(this)

    override fun onViewDestroyed() {
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Storing the fragment under the view-tree lifecycle-owner tag lets code inside goldView
        // that looks up its lifecycle owner from the view tree find this fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldNum = arguments?.getFloat(O00O0000.o0oOoOo0(byteArrayOf(), 18), 0f) ?: 0f
        if (binding2 == null) {
            binding2 = CompositeDisposable()
        }
        binding2?.let {
            // Emits 0, 1, 2 and 3 at 0s, 1s, 2s and 3s, then completes because of take(4). The
            // handler is also given the count of 4.
            val viewEnable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val subscriber = CountdownTickHandler(
                this,
                4L
            )
            it.add(viewEnable.subscribeBy(onNext = subscriber))
        }
        // Only ordinals 1 and 2 record an event; any other mode records nothing.
        when (AnimationStateHolder.playerMode.ordinal) {
            2 -> {
                CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 124))
            }
            1 -> {
                CacheListeners.instance.trackEvent(O00O0000.o0oOoOo0(byteArrayOf(), 220))
            }
        }
        // The close button starts hidden. Tapping it sets result code -2, and
        // dismissAllowingStateLoss still works after the state has been saved.
        binding.closeView.visibility = View.GONE
        binding.closeView.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        multiplier = SliderState.instance.index
        binding.multiplierText.text = "$multiplier"
        SliderState.instance.formatValue(goldNum * multiplier)
        // Shows the unmultiplied goldNum. For example, goldNum 1.5 with multiplier 3 gives "3" in
        // the multiplier text while the gold text shows 1.5 formatted.
        binding.goldText.text = "${O00O0000.o0oOoOo0(byteArrayOf(), 223)}${goldNum.formatFloat(2)}"

        binding.goldView.setGoldNum(goldNum)

        binding.actionButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it run only once. It waits for layout because
                // the width is 0 before it. With a width of 300px at density 2, offsetX is 150 −
                // 80 = 70px and offsetY is 20px.
                view.removeOnLayoutChangeListener(this)
                val offsetX = binding.actionButton.width / 2 -
                        DisplayUtils.dpToPx(requireActivity(), 40)
                val offsetY = DisplayUtils.dpToPx(requireActivity(), 10)
                stateLazy.showAnimationAt(
                    binding.buttonContainer,
                    binding.actionButton,
                    offsetX,
                    offsetY
                )
            }
        })
        // 领取按钮
        var actionText = getString(R.string.libcommon_dialog_award_tx)
        // Only when the switch is off is the label passed through StringAppender.concat.
        if (!AppBootstrap.isSwitchOn()) {
            val builder = StringBuilder()
            actionText = StringAppender.concat(byteArrayOf(), 197, builder, actionText)
        }
        binding.actionButton.text = actionText

        // Tying the animation to viewLifecycleOwner rather than the fragment limits it to the
        // current view's lifetime.
        binding.actionButton.animate(viewLifecycleOwner)
        binding.actionButton.setOnClickListener {
            // Disabling the button blocks repeat taps while the ad loads. Only state 7 re-enables
            // it; states 3, 5 and 6 leave it disabled.
            binding.actionButton.isEnabled = false
            when (AnimationStateHolder.playerMode.ordinal) {
                2 -> {
                    CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 110))
                }
                1 -> {
                    CacheListeners.instance.trackEvent(O00O0000.o0oOoOo0(byteArrayOf(), 228))
                }
            }
            InterstitialLoader.loadAd(
                StringDecryptor.decrypt(byteArrayOf(), 240),
                childFragmentManager
            ) { state ->
                when (state.ordinal) {
                    3 -> {
                        AnimationStateHolder.logPlayerState()
                        if (AnimationStateHolder.playerMode.ordinal == 1) {
                            CacheListeners.instance.trackEvent(O00O0000.o0oOoOo0(byteArrayOf(), 236))
                        }
                    }
                    // Posting the runnables through dialogHelper, instead of acting inside the
                    // loader callback, defers dismissal and routing.
                    5 -> {
                        dialogHelper.post(DismissRunnable(this))
                    }
                    6 -> {
                        dialogHelper.post(RouterResult(this))
                    }
                    7 -> {
                        val finishingMessage = getString(R.string.get_award_err)
                        val actionButton = binding.actionButton
                        actionButton.isEnabled = true
                        StringAppender.showMessage(byteArrayOf(), 204, finishingMessage, finishingMessage)
                    }
                }
            }
        }

        // Runs independently of the claim button. The callback acts only on AwardResult.OK, and
        // the mode then chooses between an event and an AdShowReporter report.
        InterstitialLoader.showAd(
            StringDecryptor.decrypt(byteArrayOf(), 68),
            binding.rootFrame,
            this
        ) {
            if (it == AwardResult.OK) {
                when (AnimationStateHolder.playerMode.ordinal) {
                    2 -> {
                        CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 94))
                    }
                    1 -> {
                        AdShowReporter.instance.report()
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops any remaining countdown ticks from reaching a destroyed binding. Nulling
        // the field lets the next onActivityCreated build a new container.
        binding2?.dispose()
        binding2 = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. The window is sized by
        // WindowSize and pinned to the top.
        dialog?.window?.setLayout(WindowSize.width(), WindowSize.height())
        dialog?.window?.setGravity(Gravity.TOP)
    }

}
