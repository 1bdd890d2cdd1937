package app.games.modules.common.data.gold

import androidx.lifecycle.LiveData
import app.slider.state.SliderState

/** The player's gold as the wheel reads it: the app's one balance, which the gold model ([SliderState]) keeps. */
class GoldRepository private constructor() {

    /** The balance after each change. */
    fun goldLiveData(): LiveData<Float> = SliderState.model().goldChanges

    fun currentGold(): Float = SliderState.model().goldNum

    /** Adds [amount] to the gold (the gold model tells the observers). */
    fun addGold(amount: Float) {
        SliderState.model().addGold(amount)
    }

    companion object {
        private val shared by lazy { GoldRepository() }

        @JvmStatic
        fun getInstance(): GoldRepository = shared
    }
}
