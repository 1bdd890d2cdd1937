/*
 * Applies a JSON response string to the view model. The string is parsed into LotteryState and
 * kept only if its timestamp is on the same day, with its pageCount as the status code. Otherwise,
 * or when the string is empty, the data resets to defaults with status code 30.
 */
package app.viewmodel

import app.core.infra.platform.di.holder.AppContext
import animation.transition.DateFormatter
import app.lottery.model.LotteryState
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer(val viewModel: PageViewModel) : Consumer<Any?> {
    override fun accept(`t`: Any?) {
        // Any value that is not a String throws ClassCastException here.
        val json = `t` as String
        if (json.isNotEmpty()) {
            val data =
                AppContext.baseAppComponent.gson().fromJson<LotteryState>(json, LotteryState::class.java)
            if (DateFormatter.isDifferentDay(data.timestamp)) {
                this.viewModel.dataState.setValue(this.viewModel.createDefaultData())
                this.viewModel.statusCode.setValue(30)
            } else {
                this.viewModel.dataState.setValue(data)
                val llPager = this.viewModel.statusCode
                llPager.setValue(data.pageCount)
            }
        } else {
            this.viewModel.dataState.setValue(this.viewModel.createDefaultData())
            this.viewModel.statusCode.setValue(30)
        }
    }
}
