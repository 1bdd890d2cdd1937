package app.games.modules.common.dialog

import android.os.Bundle

/** Offers to double a reward: confirm leaves [DOUBLE], cancel leaves 0. */
class RewardDoubleDialog : ChoiceDialog() {

    val reward: Float
        get() = arguments?.getFloat(KEY_REWARD, 0f) ?: 0f

    override fun text(): String = (reward * 2).toInt().toString()

    override val hasCancel: Boolean = true

    override val confirmResult: Int = DOUBLE

    override val cancelResult: Int = 0

    companion object {
        private const val KEY_REWARD = "reward"

        /** The result of a confirmed doubling. */
        const val DOUBLE = 2

        @JvmStatic
        fun newInstance(reward: Float): RewardDoubleDialog = RewardDoubleDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_REWARD, reward) }
        }
    }
}
