package app.slider.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kv.KvStore
import app.ui3.formatFloat

/**
 * The user's gold model the lib_common widgets use: the gold balance [goldNum], [addGold] to change it,
 * [formatValue] for a money amount as the widgets show it (two decimals), and the [zoomTarget] the slider's zoom
 * animation sets. One instance, reached by [model] / [ensureModel]. The balance is the app's one gold balance (the
 * header, the wallet, the dialogs and the wheel's GoldRepository read it): kept in the app's key-value store
 * (KvStore, in hundredths), loaded by [refresh], and each change is told to [goldChanges]' observers.
 */
class SliderState {

    val zoomTarget: ZoomTarget = ZoomTarget()

    /** The user's gold balance. */
    var goldNum: Float = 0f
        private set

    private val changes = MutableLiveData<Float>()

    /** The balance after each change. */
    val goldChanges: LiveData<Float>
        get() = changes

    fun addGold(change: Float) {
        goldNum += change
        KvStore.instance.mmkv.encode(KEY_GOLD, Math.round(goldNum * 100.0))
        changes.postValue(goldNum)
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

    /** (BaseDialogFragment) the model a reward dialog reads its room from: the one instance itself. */
    val model: SliderState
        get() = this

    /** (hH1) loads the balance kept in the key-value store. */
    fun refresh() {
        goldNum = KvStore.instance.mmkv.decodeLong(KEY_GOLD, 0L) / 100f
    }

    /** The companion is named as the phrase answer reaches it (`SliderState.companion.current()`). */
    companion object companion {
        private const val KEY_GOLD = "games_gold"
        private val shared: SliderState by lazy { SliderState().apply { refresh() } }
        private val table: ZoomMapper = ZoneTable()

        /** (hH1) the one instance, as the reward dialogs reach it. */
        val instance: SliderState
            get() = shared

        @JvmStatic
        fun model(): SliderState = shared

        @JvmStatic
        fun ensureModel(): SliderState = shared

        /** (phrase answer) the one instance. */
        fun current(): SliderState = shared

        /**
         * (phrase answer) The gold of [steps] more steps at [state]'s cash progress (in percent of its cap): each a
         * draw from the range that [ZoneTable] gives the progress's level, twice that when [doubled]. Adds nothing:
         * the award dialog's gold view adds what it is given.
         */
        @JvmStatic
        fun advance(state: SliderState, doubled: Boolean, steps: Int): Float {
            val range = table.getZoomLevels()[table.zoomToLevel(state.currentZoom * 100f / state.maxZoom)]
            val gold = (1..steps).sumOf { range.random() }
            return (if (doubled) gold * 2 else gold).toFloat()
        }
    }
}
