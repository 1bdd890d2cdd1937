/*
 * Countdown tick callback that shows total - t - 1 for tick t; for example, total 3 shows 2, 1, 0.
 * On the last tick it clears the text, enables the view and shows a close icon.
 */
package app.gift.dialog

import app.feature.lottery.gift.R

class CountdownCallback(private val host: LotteryRedPacketDialog, private val total: Long) :
    Function1<Long, Unit> {

    override fun invoke(t: Long) {
        host.binding.countdownText.text = (total - t - 1).toString()
        if (t == total - 1) {
            host.binding.countdownText.isEnabled = true
            host.binding.countdownText.text = ""
            host.binding.countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }

}
