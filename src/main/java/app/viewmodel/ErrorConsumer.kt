/*
 * Handles a failed stream event by showing the error message through the view model's messenger
 * and resetting its data to defaults.
 */
package app.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import support.text.codec.bytes.ByteText

class ErrorConsumer(val viewModel: PageViewModel) : Consumer<Any?> {
    override fun accept(`t`: Any?) {
        // Any value that is not a Throwable throws ClassCastException here.
        val throwable = `t` as Throwable
        this.viewModel.messenger.showError(ByteText.decode(byteArrayOf(), 69) + throwable.message)
        this.viewModel.dataState.setValue(this.viewModel.createDefaultData())
    }
}
