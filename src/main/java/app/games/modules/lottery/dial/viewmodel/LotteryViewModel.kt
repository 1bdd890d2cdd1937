package app.games.modules.lottery.dial.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache.prefs.WeightedPool
import app.feature.ui.common.base.AppInstallPopupViewModel
import app.games.modules.common.base.MessageEvent
import app.games.modules.common.utils.EventLogger
import app.kv.KvStore
import app.lottery.model.LotteryState
import com.base.di.core.graph.holder.AppComponents

/**
 * The lucky wheel's state: the day's [lotteryState] (auto draw, draws left, the reward list), the draws left, the
 * reward list, the drawn prize and the messages to show. [saveState] keeps the state on this device, in the app's
 * key-value store (KvStore), where the page keeps its draws.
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

    /** Saves [state] (as JSON) and the time it was saved. */
    fun saveState(state: LotteryState?) {
        if (state == null) return
        state.timestamp = System.currentTimeMillis()
        val json = AppComponents.baseAppComponent.gson().toJson(state)
        KvStore.instance.mmkv.encode(KEY_STATE, json)
        logger.log(json)
    }

    /** The saved state's JSON, "" when none is saved. */
    fun savedState(): String = KvStore.instance.mmkv.decodeString(KEY_STATE, "")

    companion object {
        /** The first commit names no key for the state: this one is the build's own. */
        private const val KEY_STATE = "lottery_state"
    }
}
