/*
 * On each tick, shows how many ticks remain; on the final tick it clears the text, enables the
 * view and shows the close icon instead.
 */
package app.gift.dialog

import app.gift.lib.common.R

class CountdownTextUpdater(
    val owner: GiftBigDialog,
    val total: Long
) : (Long) -> Unit {
    override fun invoke(elapsed: Long) {
        // For total 5, elapsed 0 shows 4; at elapsed 4 this writes 0, which the branch below
        // clears.
        owner.binding.countdownText.text = (total - elapsed - 1).toString()
        if (elapsed == total - 1) {
            owner.binding.countdownText.isEnabled = true
            owner.binding.countdownText.text = ""
            owner.binding.countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
