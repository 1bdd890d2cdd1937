package app.slider.state

import app.ui3.formatFloat

/**
 * SHARED (hC part; hH2 drafts this class too, with its zoomTarget): the user's gold model the lib_common widgets
 * use: the gold balance [goldNum], [addGold] to change it, [formatValue] for a money amount as the widgets show it
 * (two decimals). One instance, reached by [model] / [ensureModel].
 */
class SliderState {

    /** The user's gold balance. */
    var goldNum: Float = 0f
        private set

    fun addGold(change: Float) {
        goldNum += change
    }

    fun formatValue(value: Float): String = formatFloat(value, 2)

    companion object {
        private val shared: SliderState by lazy { SliderState() }

        @JvmStatic
        fun model(): SliderState = shared

        @JvmStatic
        fun ensureModel(): SliderState = shared
    }
}
