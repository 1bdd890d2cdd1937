package app.ads.interstitial

import app.event.EventObserver
import app.ui.model.KeyedValue

class EventCallbackWrapper<T>(val callback: (T) -> Unit) :
    EventObserver<KeyedValue<T>> {
    override fun onEvent(keyedValue: KeyedValue<T>) {
        callback(keyedValue.kind)
    }
}
