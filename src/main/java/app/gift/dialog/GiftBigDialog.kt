/*
 * Shows a large dialog with a gold amount read from its arguments: the amount is rendered as
 * "+amount" text with part of it sized at 20 dip, and is also passed to goldView. An interstitial
 * ad loads into adContainer at the same time. The close and confirm buttons go to listener objects
 * that hold this dialog, and the confirm button also gets a layout-change listener. A four-tick
 * countdown delivered on the main thread feeds CountdownTextUpdater. It lives in a
 * CompositeDisposable that onDestroyView disposes and clears, so a recreated view starts a fresh
 * countdown.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.runtime.R
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.crypto.strings.StringDecoder
import app.ads.interstitial.InterstitialLoader
import app.lib.module.common.databinding.GiftBigDialogBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 收到礼物的大礼物展示
 */
class GiftBigDialog : BaseDialogFragment<GiftBigDialogBinding>() {

    /**
     * Built on first access by GiftBigDialogSupplier, which returns a new OverlayAnimationParams.
     */
    val overlayParams by lazy(GiftBigDialogSupplier)

    private var gold = 0f

    companion object {

        init {
            StringDecryptor.decrypt(byteArrayOf(), 77)
            StringDecryptor.decrypt(byteArrayOf(), 175)
        }

        fun newInstance(targetId: Float): GiftBigDialog {
            val args = Bundle()
            args.putFloat(StringDecryptor.decrypt(byteArrayOf(), 155), targetId)
            val fragment = GiftBigDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GiftBigDialogBinding {
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewDestroyed() {
    }

    private var disposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        CacheListeners.instance.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 255))


        // Stores this fragment under the view-tree lifecycle-owner tag, so lifecycle lookups
        // starting from goldView resolve to this dialog.
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        // If the arguments or the key are missing, the amount is 0, which displays as +0.0.
        gold = arguments?.getFloat(StringDecryptor.decrypt(byteArrayOf(), 89), 0F) ?: 0F

        val spanable = SpannableString("+$gold" +
                "")
        // The span runs from the first match of the decoded marker to the end of the text; true
        // means the 20 is in dip units.
        val predIndex = spanable.indexOf(StringDecoder.decode(byteArrayOf(), 143))
        spanable.setSpan(AbsoluteSizeSpan(20, true), predIndex, spanable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goldText.text = spanable
        binding.closeButton.setOnClickListener (GiftBigDismissClickListener(this))
        binding.confirmButton.setOnClickListener  (DismissClickListener(this))
        binding.confirmButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        // StateChangeHandler receives this ad's events and holds a reference to this dialog.
        InterstitialLoader.showAd(StringDecryptor.decrypt(byteArrayOf(), 168), binding.adContainer, this, onAdEvent = StateChangeHandler(this))
        binding.goldView.setGoldNum(gold)

        // Created here and reset to null in onDestroyView, so each view creation builds its own
        // container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.let {
            // interval(0, 1s).take(4) emits 0, 1, 2, 3 at 0s, 1s, 2s and 3s, then completes;
            // observeOn delivers each tick on the main thread for UI work.
            val countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            it.add(countdown.subscribeBy(onNext = CountdownTextUpdater(this, 4L)))
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks once the view is gone.
        disposable?.dispose()
        disposable = null
    }


    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog has been created, which is why the chain is
        // null-safe; gravity pins it to the top.
        dialog?.window?.let {
            it.setGravity(Gravity.TOP)
        }
    }

}
