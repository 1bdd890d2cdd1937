/*
 * Handles the confirm tap in LotteryRedPacketFragment by tracking an event, disabling the image
 * view and loading an interstitial ad whose callback decides what happens next. An ad error
 * re-enables the view and shows a toast, and closing the ad sets RESULT_OK and dismisses the
 * fragment. Completion resumes a held animation, and other events are ignored.
 */
package app.gift.dialog

import android.app.Activity
import android.view.View
import app.ad.sdk.core.api.callback.event.DialogEvent
import app.core.ui.toast.ToastHelper
import app.crypto.StringDecryptor
import app.cache.prefs.CacheListeners
import app.feature.lottery.gift.R
import app.ads.interstitial.InterstitialLoader
import animation.transition.AnimationStateHolder
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ConfirmClickListener(private val presenter: LotteryRedPacketFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        CacheListeners.instance.trackEvent(
            StringDecryptor.decrypt2(
                byteArrayOf(),
                191
            )
        )
        presenter.run {
            // Disabled before loading to block repeated taps. Only the AD_ERROR branch turns it
            // back on.
            binding.imageView.isEnabled = false
            InterstitialLoader.loadAd(
                O00O0000.o0oOoOo0(byteArrayOf(), 87),
                childFragmentManager
            ) {
                when (it) {
                    DialogEvent.AD_ERROR -> {
                        binding.imageView.isEnabled = true
                        val message = getString(R.string.get_award_err)
                        ToastHelper.showToast(byteArrayOf(), 204, message, message)
                    }
                    DialogEvent.AD_CLOSE -> {
                        setResultCode(Activity.RESULT_OK)
                        // Allowing state loss lets the dismissal proceed even if the callback
                        // arrives after the fragment's state was saved.
                        dismissAllowingStateLoss()
                    }
                    DialogEvent.AD_COMPLETE -> {
                        AnimationStateHolder.resumeIfNeeded()
                    }
                    else -> {}
                }
            }
        }
    }

}
