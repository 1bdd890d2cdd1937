/*
 * Counts down on an award dialog and, on the final tick, clears the number, enables the text and
 * shows the confirm button.
 */
package app.gift.dialog

import android.view.View

class CountdownTickHandler(
    private val fragment: AwardSuccessDialog,
    private val totalTicks: Long
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val binding = fragment.binding
        // With totalTicks 5, ticks 0 to 4 show 4 down to 0.
        binding.secondsText.text = (totalTicks - tick - 1).toString()
        if (tick == totalTicks - 1) {
            fragment.binding.apply {
                secondsText.isEnabled = true
                secondsText.text = ""
                confirmButton.visibility = View.VISIBLE
            }
        }
    }
}
