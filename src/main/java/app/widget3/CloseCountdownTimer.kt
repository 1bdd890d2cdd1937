/*
 * Runs a CountDownCloseView's close countdown. Each tick shows the view's own countDownTime
 * counter, and finishing swaps the counter for the close icon and re-enables the view.
 */
package app.widget3

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(
    private val view: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(
    millisInFuture,
    countDownInterval
) {
    override fun onFinish() {
        view.log.d(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 76))
        view.closeTimeText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        view.log.d(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 46) + millisUntilFinished)
        // The counter is shown before it is decremented, so a start of 5 displays 5, 4, …
        // regardless of millisUntilFinished.
        view.closeTimeText.text = view.countDownTime.toString()
        view.countDownTime--
    }
}
