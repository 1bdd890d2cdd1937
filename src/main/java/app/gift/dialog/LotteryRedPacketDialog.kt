/*
 * Shows a dialog with a gold amount read from its arguments and shows a secondary toast. The
 * amount is rendered as "+amount" text with part of it sized at 20 dip, and is also passed to
 * goldView. Confirm goes to DismissClickListener2 and close goes to GiftBigDismissListener. A
 * four-tick countdown feeds CountdownCallback on the main thread. The countdown is held in a
 * CompositeDisposable that onDestroyView disposes and clears. Unlike GiftBigDialog, its own code
 * loads no ad and tracks no event.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.runtime.R
import app.crypto.StringDecryptor
import app.crypto.strings.StringDecoder
import app.lib.module.common.databinding.LotteryRedPacketSucBinding
import app.kv.ToastHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 开红包成功弹窗
 */
class LotteryRedPacketDialog : BaseDialogFragment<LotteryRedPacketSucBinding>() {

    private var disposable: CompositeDisposable? = null

    private var gold = 0f

    companion object {

        init {
            StringDecryptor.decrypt(byteArrayOf(), 237)
            StringDecryptor.decrypt(byteArrayOf(), 234)
        }

        fun newInstance(targetId: Float): LotteryRedPacketDialog {
            val args = Bundle()
            args.putFloat(StringDecryptor.decrypt(byteArrayOf(), 131), targetId)
            val fragment = LotteryRedPacketDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses the same lifecycle-owner tag as GiftBigDialog, so goldView resolves this dialog as
        // its owner.
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        ToastHelper.showSecondary()

        // If the arguments or the key are missing, the amount is 0, which displays as +0.0.
        gold = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 212), 0F) ?: 0F

        val spanable = SpannableString("+" +
                "$gold" + "")
        // The span covers the text from the first match of the decrypted marker to the end, at 20
        // dip.
        val predIndex = spanable.indexOf(StringDecryptor.decrypt(byteArrayOf(), 143))
        spanable.setSpan(AbsoluteSizeSpan(20, true), predIndex, spanable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goldText.text = spanable
        binding.confirmButton.setOnClickListener(DismissClickListener2(this))
        binding.closeButton.setOnClickListener(GiftBigDismissListener(this))
        binding.goldView.setGoldNum(gold)

        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.let {
            // Emits 0 to 3, one per second starting immediately, then completes; CountdownCallback
            // receives each tick on the main thread, along with the count 4.
            val countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            it.add(countdown.subscribeBy(onNext = CountdownCallback(this, 4L)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting this to null lets the next onActivityCreated build a new container instead of
        // reusing a disposed one.
        disposable?.dispose()
        disposable = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRedPacketSucBinding {
        return LotteryRedPacketSucBinding.inflate(inflater, container, false)
    }
}
