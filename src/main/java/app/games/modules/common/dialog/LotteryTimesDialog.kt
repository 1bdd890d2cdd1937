package app.games.modules.common.dialog

import android.os.Bundle

/**
 * Tells of extra draws won: confirm leaves -1 (the page then offers the doubled reward), cancel leaves the count
 * (the page draws on).
 */
class LotteryTimesDialog : ChoiceDialog() {

    val count: Int
        get() = arguments?.getInt(KEY_COUNT, 0) ?: 0

    override fun text(): String = count.toString()

    override val hasCancel: Boolean = true

    override val confirmResult: Int = -1

    override val cancelResult: Int
        get() = count

    companion object {
        private const val KEY_COUNT = "count"

        @JvmStatic
        fun newInstance(count: Int): LotteryTimesDialog = LotteryTimesDialog().apply {
            arguments = Bundle().apply { putInt(KEY_COUNT, count) }
        }
    }
}
