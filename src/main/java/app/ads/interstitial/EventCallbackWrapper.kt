/*
 * Adapts a lambda into an event observer that hands it only each event's kind.
 */
package app.ads.interstitial

import app.event.EventObserver
import app.ui.model.KeyedValue
import app.ui.model.element.ElementKind

class EventCallbackWrapper<T>(val callback: (ElementKind) -> Unit) :
    EventObserver<KeyedValue<T>> {
    override fun onEvent(keyedValue: KeyedValue<T>) {
        callback(keyedValue.kind)
    }
}
