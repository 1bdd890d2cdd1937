/*
 * Handles a click on the withdraw action of MoneyTaskDialog by recording an event and asking
 * InterstitialLoader to show an ad through the dialog's childFragmentManager. The ad callback
 * branches on the AdEvent ordinal. Ordinal 3 records another event and registers
 * ResultActionHandler with AnimationStateHolder. Ordinal 6 sets result code -2 and dismisses the
 * dialog. Ordinal 7 shows the get_award_err text, and any other ordinal is ignored.
 */
package app.cash.money.dialog

import android.view.View

import app.ui.element.AdEvent
import app.lib.module.common.databinding.DialogMoneyTaskBinding
import app.cache.prefs.CacheListeners
import app.cash.money.common.R
import app.ads.interstitial.InterstitialLoader
import animation.transition.AnimationStateHolder
import app.crypto.builder.support.StringAppender
import app.crypto.StringDecryptor

import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class WithdrawClickListener(val fragment: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheListeners.instance.trackEvent(O00O0000.o0oOoOo0(byteArrayOf(), 39))
        InterstitialLoader.loadAd(
            StringDecryptor.decrypt(
                byteArrayOf(),
                23
            ), fragment.childFragmentManager
        ) { result: AdEvent ->
            when (result.ordinal) {
                3 -> {
                    CacheListeners.instance.trackEvent(O00O0000.o0oOoOo0(byteArrayOf(), 215))
                    AnimationStateHolder.observePlayerState(ResultActionHandler)
                }

                6 -> {
                    fragment.setResultCode(-2)
                    // dismissAllowingStateLoss lets the dismissal go ahead even when the callback
                    // arrives after the fragment's state has been saved.
                    fragment.dismissAllowingStateLoss()
                }

                7 -> {
                    val message = fragment.getString(R.string.get_award_err)
                    val closeButton = (fragment.binding as DialogMoneyTaskBinding).cancelButton
                    StringAppender.showMessage(byteArrayOf(), 204, message, message)
                }
            }
        }
    }

}
