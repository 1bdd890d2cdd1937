package lottery.dial.ui

import android.util.Log

/** Hears whether the wheel page's ad was shown; the page goes on either way. */
object DialAdCallback : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        Log.i("LotteryDialFragment", "ad shown: $shown")
    }
}
