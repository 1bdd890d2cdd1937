package app.games.modules.lottery.dial.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** When the state can't be had from the server: logs why and goes on with the state saved on this device, else a new day's. */
class LotteryErrorConsumer(val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.logger().error(throwable.toString())
        LotteryConfigConsumer(viewModel).accept(viewModel.savedState())
    }
}
