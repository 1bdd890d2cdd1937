/*
 * Holds lottery state in live-data holders and posts it as JSON to the API. loadData sends either
 * the stored state or a fresh default, depending on whether the stored timestamp falls on a
 * different day. submitRequest serializes the state with the app component's Gson and reports
 * success or failure through a messenger looked up by name. ErrorConsumer and ResponseConsumer
 * write back into dataState and statusCode.
 */
package app.viewmodel

import app.core.infra.platform.di.holder.AppContext
import app.core.infra.platform.logging.messenger.MessengerRegistry
import app.core.infra.platform.network.api.ApiClient
import app.core.infra.platform.network.api.ApiResponse
import app.feature.ui.common.base.AppInstallPopupViewModel
import animation.transition.DateFormatter
import app.lottery.model.LotteryState
import app.popup.strings.StringTable
import app.crypto.StringDecryptor
import app.shared.data.result.ResultState
import oOOooo.oO0oOOo0.oOooooO
import reactive.core.stream.scheduling.provider.ThreadSchedulers
import support.live.LiveDataHolder
import support.text.codec.bytes.ByteText

class PageViewModel : AppInstallPopupViewModel() {
    val defaultItems = LiveDataHolder<List<LotteryState.LotteryItem>>()
    val dataState = LiveDataHolder<LotteryState>()
    val lazyStore: StringTable by lazy { StringTable }
    val resultHolder = LiveDataHolder<ResultState.Entry<oOooooO>>()
    val statusCode = LiveDataHolder<Int>()

    fun loadData() {
        if (DateFormatter.isDifferentDay(this.dataState.getValue()?.timestamp)) {
            submitRequest(createDefaultData())
        } else {
            // When dataState holds no value this passes null, and submitRequest then sends
            // nothing.
            submitRequest(this.dataState.getValue())
        }
    }

    /**
     * Builds three unflagged items with zero in the second field and pairs 1/5, 5/10 and 10/15,
     * inside a state with a false flag, zero counts and a zero timestamp.
     */
    fun createDefaultData(): LotteryState {
        val items = ArrayList<LotteryState.LotteryItem>()
        items.add(LotteryState.LotteryItem(1, 0, 5, false))
        items.add(LotteryState.LotteryItem(5, 0, 10, false))
        items.add(LotteryState.LotteryItem(10, 0, 15, false))
        return LotteryState(false, 0, 0, 0L, items)
    }

    /**
     * Null input sends nothing; otherwise the post runs on the default scheduler and its
     * subscription is handed to addDisposable.
     */
    fun submitRequest(data: LotteryState?) {
        if (data != null) {
            val gson = AppContext.baseAppComponent.gson()
            val json = gson.toJson(data)
            // touching the lazy property creates the store before the request is sent
            val store = this.lazyStore
            addDisposable(
                ApiClient.getInstance().post(ByteText.decode(byteArrayOf(), 108), json).subscribeOn(ThreadSchedulers.defaultScheduler())
                    .subscribe({ response: ApiResponse? ->
                        this.messenger.showMessage(StringDecryptor.decrypt(byteArrayOf(), 45))
                     }, { throwable: Throwable? ->
                        this.messenger.showError(ByteText.decode(byteArrayOf(), 123) + throwable!!.message)
                    })
            )
        }
    }

    /**
     * Looked up from the registry on every access rather than cached.
     */
    val messenger: MessengerRegistry.Messenger
        get() = MessengerRegistry.get(ByteText.decode(byteArrayOf(), 186))
}
