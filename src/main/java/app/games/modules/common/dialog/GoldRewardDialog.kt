/*
 * A ChoiceDialog whose gold travels in its arguments, so the amount survives recreation; the shown
 * text and the confirm result both truncate it.
 */
package app.games.modules.common.dialog

import android.os.Bundle

/** Shows the gold the wheel gave; confirm leaves that gold. */
class GoldRewardDialog : ChoiceDialog() {

    val gold: Float
        get() = arguments?.getFloat(KEY_GOLD, 0f) ?: 0f

    override fun text(): String = gold.toInt().toString()

    /**
     * This truncates toward zero: 12.9 gold confirms 12.
     */
    override val confirmResult: Int
        get() = gold.toInt()

    companion object {
        private const val KEY_GOLD = "gold"

        @JvmStatic
        fun newInstance(gold: Float): GoldRewardDialog = GoldRewardDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_GOLD, gold) }
        }
    }
}
