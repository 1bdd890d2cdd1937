package app.slider.state

import app.ui3.formatFloat

/**
 * The user's gold model the lib_common widgets use: the gold balance [goldNum], [addGold] to change it,
 * [formatValue] for a money amount as the widgets show it (two decimals), and the [zoomTarget] the slider's zoom
 * animation sets. One instance, reached by [model] / [ensureModel].
 */
class SliderState {

    val zoomTarget: ZoomTarget = ZoomTarget()

    /** The user's gold balance. */
    var goldNum: Float = 0f
        private set

    fun addGold(change: Float) {
        goldNum += change
    }

    fun formatValue(value: Float): String = formatFloat(value, 2)

    /** (hH1, reward dialogs) a money amount as the red packet dialogs show it. */
    fun formatMoney(value: Float): String = formatValue(value)

    /** (hH1) the gold balance, as the award dialog reads it. */
    val value: Float
        get() = goldNum

    /** (hH1) adds a reward to the gold balance. */
    fun addValue(change: Float) {
        addGold(change)
    }

    /** (hH1) the multiplier the award dialogs apply to a reward. */
    var index: Int = 1

    /** (hH1) how far the cash progress stands ([currentZoom]) below its cap ([maxZoom]): BaseDialogFragment shows
     *  a reward dialog only while there is room. */
    var currentZoom: Float = 0f
    var maxZoom: Float = 1f

    /** (hH1) the balance is held in memory here, so there is nothing to reload. */
    fun refresh() {
    }

    companion object {
        private val shared: SliderState by lazy { SliderState() }

        /** (hH1) the one instance, as the reward dialogs reach it. */
        val instance: SliderState
            get() = shared

        @JvmStatic
        fun model(): SliderState = shared

        @JvmStatic
        fun ensureModel(): SliderState = shared
    }
}
