package app.games.modules.lottery.dial.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cache.prefs.WeightedPool
import app.feature.ui.common.base.AppInstallPopupViewModel
import app.games.modules.common.base.MessageEvent
import app.games.modules.common.utils.EventLogger
import app.lottery.model.LotteryState
import com.base.di.core.graph.holder.AppComponents

/**
 * The lucky wheel's state: the day's [lotteryState] (auto draw, draws left, the reward list), the draws left, the
 * reward list, the drawn prize and the messages to show. [saveState] keeps the state on this device.
 */
class LotteryViewModel : AppInstallPopupViewModel() {
    val lotteryState = MutableLiveData<LotteryState>()
    val remainingTimes = MutableLiveData<Int>()
    val lotteryItems = MutableLiveData<List<LotteryState.LotteryItem>>()
    val prizeResult = MutableLiveData<WeightedPool.Entry<IntRange>>()
    val toastEvent = MutableLiveData<MessageEvent>()

    private val logger = EventLogger.of("LotteryViewModel")

    fun logger(): EventLogger = logger

    /** A new day's state: auto draw on, all draws left, the three rewards untouched. */
    fun createDefaultState(): LotteryState {
        val items = ArrayList<LotteryState.LotteryItem>()
        items.add(LotteryState.LotteryItem(1, 0, 5, false))
        items.add(LotteryState.LotteryItem(5, 0, 10, false))
        items.add(LotteryState.LotteryItem(10, 0, 15, false))
        return LotteryState(items = items)
    }

    /** Publishes [state] to the page's observers. */
    fun applyState(state: LotteryState) {
        lotteryState.value = state
        remainingTimes.value = state.pageCount
        lotteryItems.value = state.items
    }

    /** Keeps the auto-draw switch: saves the current state. */
    fun saveAutoLottery() {
        saveState(lotteryState.value)
    }

    /** Saves [state] (as JSON in the app's preferences) and the time it was saved. */
    fun saveState(state: LotteryState?) {
        if (state == null) return
        state.timestamp = System.currentTimeMillis()
        val component = AppComponents.baseAppComponent
        val json = component.gson().toJson(state)
        component.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_STATE, json).apply()
        logger.log(json)
    }

    /** The saved state's JSON, "" when none is saved. */
    fun savedState(): String {
        return AppComponents.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_STATE, "") ?: ""
    }

    companion object {
        private const val PREFS = "lottery_dial"
        private const val KEY_STATE = "lottery_state"
    }
}
