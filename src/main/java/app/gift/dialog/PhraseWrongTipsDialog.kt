/*
 * Shows a top-aligned tips dialog whose close button stays hidden through a four-tick countdown,
 * and requests an interstitial ad into its ad container. onActivityCreated wires the countdown,
 * the ad and both buttons. Each button reports an update through CacheListeners, sets result code
 * -2 and dismisses. The countdown subscription lives in a CompositeDisposable created there and
 * disposed in onDestroyView.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.prefs.CacheListeners
import app.crypto.strings.codec.impl.StringDecoder
import app.ads.interstitial.InterstitialLoader
import app.lib.module.common.databinding.PhraseWrongTipsDialogBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class PhraseWrongTipsDialog @JvmOverloads constructor() : BaseDialogFragment<PhraseWrongTipsDialogBinding>() {
    /**
     * Holds the countdown subscription and is null after onDestroyView, so each new view gets a
     * fresh container.
     */
    private var disposable: CompositeDisposable? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhraseWrongTipsDialogBinding =
            PhraseWrongTipsDialogBinding.inflate(inflater, container, false)

    override fun onViewDestroyed() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hidden first so the dialog can't be closed until the countdown ends.
        binding.closeButton.visibility = View.GONE
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        if (disposable != null) {
            // Ticks 0..3 once per second; the close button appears after the last tick
            var by = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .take(4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // Ticks map to remaining seconds as 4 - it - 1: tick 0 shows 3 and tick 2 shows 1,
            // while tick 3's 0 is replaced by empty text.
            disposable!!.add(
                    by.subscribeBy(
                            onNext = {
                                binding.countdownText.text = (4 - it - 1).toString()
                                if (it == (4 - 1).toLong()) {
                                    binding.countdownText.text = ""
                                    binding.closeButton.visibility = View.VISIBLE
                                }
                            }
                    )
            )
        }
        // Reports an update as soon as the view is set up, before the ad is requested.
        CacheListeners.dispatchUpdate(
                O00O0000.o0oOoOo0(byteArrayOf(), 105),
                mapOf(Pair(O00O0000.o0oOoOo0(byteArrayOf(), 148), O00O0000.o0oOoOo0(byteArrayOf(), 246)))
        )
        InterstitialLoader.showAd(
                StringDecoder.decode(byteArrayOf(), 252),
                binding.adContainer,
                this
        ) {
            // Only a callback value whose ordinal is 3 triggers a second update; other values are
            // ignored.
            if (it.ordinal == 3) {
                CacheListeners.dispatchUpdate(
                        StringDecoder.decode(byteArrayOf(), 56),
                        mapOf(Pair(O00O0000.o0oOoOo0(byteArrayOf(), 80), O00O0000.o0oOoOo0(byteArrayOf(), 182)))
                )
            }
        }
        binding.closeButton.setOnClickListener {
            CacheListeners.dispatchUpdate(
                    StringDecoder.decode(byteArrayOf(), 51),
                    mapOf(Pair(O00O0000.o0oOoOo0(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 225)))
            )
            // Close and confirm report different updates but end the same way;
            // dismissAllowingStateLoss lets dismissal proceed even after instance state has been
            // saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            CacheListeners.dispatchUpdate(
                    O00O0000.o0oOoOo0(byteArrayOf(), 61),
                    mapOf(Pair(StringDecoder.decode(byteArrayOf(), 83), O00O0000.o0oOoOo0(byteArrayOf(), 78)))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the interval so onNext no longer touches the binding once the view is
        // gone.
        if (disposable != null) {
            disposable!!.dispose()
        }
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Pins the window to the top; the safe calls skip this if there is no dialog or window.
        params?.gravity = Gravity.TOP
    }

    companion object {
        init {
            // Runs the string decoder once on class load; the result is unused
            StringDecoder.decode(byteArrayOf(), 247)
        }
    }
}
