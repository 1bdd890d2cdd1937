/*
 * A ChoiceDialog that keeps the reward as a float in its arguments and doubles it before
 * truncating, so the text and the confirm result agree.
 */
package app.games.modules.common.dialog

import android.os.Bundle

/** Offers a reward doubled: confirm leaves the doubled gold it shows, cancel leaves 0. */
class RewardDoubleDialog : ChoiceDialog() {

    val reward: Float
        get() = arguments?.getFloat(KEY_REWARD, 0f) ?: 0f

    override fun text(): String = (reward * 2).toInt().toString()

    override val hasCancel: Boolean = true

    /**
     * The value is doubled, then truncated: 2.6 gives 5.2 and so 5, where truncating first would
     * give 4.
     */
    override val confirmResult: Int
        get() = (reward * 2).toInt()

    override val cancelResult: Int = 0

    companion object {
        private const val KEY_REWARD = "reward"

        @JvmStatic
        fun newInstance(reward: Float): RewardDoubleDialog = RewardDoubleDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_REWARD, reward) }
        }
    }
}
