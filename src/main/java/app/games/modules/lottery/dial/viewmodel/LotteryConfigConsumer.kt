package app.games.modules.lottery.dial.viewmodel

import animation.transition.DateFormatter
import app.lottery.model.LotteryState
import com.base.di.core.graph.holder.AppComponents
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the lottery state the server answered (JSON): the same day's state is published as it is; an empty answer
 * or another day's state gives a new day's state.
 */
class LotteryConfigConsumer(val viewModel: LotteryViewModel) : Consumer<String> {
    override fun accept(json: String) {
        val data = if (json.isNotEmpty()) {
            AppComponents.baseAppComponent.gson().fromJson(json, LotteryState::class.java)
        } else {
            null
        }
        if (data == null || DateFormatter.isDifferentDay(data.timestamp)) {
            viewModel.applyState(viewModel.createDefaultState())
        } else {
            viewModel.applyState(data)
        }
    }
}
