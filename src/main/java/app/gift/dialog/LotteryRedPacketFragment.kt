/*
 * Shows a red-packet dialog that reads a seconds value from its arguments, falling back to 5. When
 * the activity is created, it starts a four-tick RxJava timer that reveals the cancel button. It
 * also wires the confirm and cancel listeners and renders a seconds message with one enlarged
 * character. The timer subscription lives in a CompositeDisposable that onDestroyView clears.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.prefs.AppBootstrap
import app.lib.module.common.databinding.LotteryRedPacketBinding
import app.kv.ToastHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment : BaseDialogFragment<LotteryRedPacketBinding>() {

    companion object Factory {
        /**
         * The value goes into the arguments Bundle so it survives fragment recreation.
         */
        fun newInstance(second: Int): LotteryRedPacketFragment {
            val args = Bundle().apply {
                putInt(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 7), second)
            }
            return LotteryRedPacketFragment().apply { arguments = args }
        }
    }

   private var secondsLeft: Int = 5

    /**
     * Created on first use and reset to null in onDestroyView, so a recreated view gets a fresh
     * container.
     */
    private var countdown: CompositeDisposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketBinding {
       return LotteryRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onViewDestroyed() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ToastHelper.showSecondary()
        // Both a missing key and null arguments yield 5.
        secondsLeft = arguments?.getInt(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 160),5)?:5
        (countdown ?: CompositeDisposable().also {
            countdown = it
        }).let { disposable ->
            val ticks = 4L
            // Emits 0 at once, then one value per second; take(4) stops after 3, so the cancel
            // button appears about three seconds in.
            Observable.interval(0,1,TimeUnit.SECONDS)
                .take(ticks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        // Reveal the cancel button on the last tick.
                        if (it == ticks - 1) {
                            (binding as LotteryRedPacketBinding).cancelButton.visibility = View.VISIBLE
                        }
                    }
                ).also { disposable.add(it) }
        }
        (binding as LotteryRedPacketBinding).apply {
            confirmButton.setOnClickListener(ConfirmClickListener(this@LotteryRedPacketFragment))
            cancelButton.setOnClickListener(CancelClickListener(this@LotteryRedPacketFragment))
        }

        var text = oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 86) + secondsLeft + ""
        // When the switch is off, another helper rewrites the text before styling.
        if (!AppBootstrap.isSwitchOn()) {
            text = oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.ooO0o0O(byteArrayOf(), 197, StringBuilder(), text)
        }
        val spannable = SpannableString(text)
        // The span covers the character after the match, so a match at index 4 enlarges only index
        // 5; with no match, indexOf gives -1 and index 0 is enlarged.
        val startIndex = spannable.indexOf(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 178))
        val endIndex = startIndex+1
        // With dip set to true, 54 is in density-independent pixels.
        spannable.setSpan(AbsoluteSizeSpan(54,true),endIndex,endIndex+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
       (binding as LotteryRedPacketBinding).apply {
           secondsText.text = spannable
       }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the timer so no later tick touches the destroyed binding.
        countdown?.clear()
        countdown = null
    }
}
