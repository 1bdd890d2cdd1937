/*
 * Maps ad events by ordinal: ordinal 3 shows a toast and tracks an event, ordinal 4 only tracks
 * one, and all others do nothing.
 */
package app.gift.dialog

import app.ui.element.AdEvent
import app.cache.prefs.CacheListeners
import app.kv.ToastHelper

class StateChangeHandler(val owner: GiftBigDialog) : (AdEvent) -> Unit {

    /**
     * Matching on ordinal ties the branches to the order in which AdEvent declares its constants,
     * so reordering them changes behaviour.
     */
    override fun invoke(state: AdEvent) {
        // Only the states at ordinals 3 and 4 are handled.
        when (state.ordinal) {
            3 -> {
                ToastHelper.showPrimary()
                CacheListeners.instance.trackEvent(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 2))
            }

            4 -> {
                CacheListeners.instance.trackEvent(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 208))
            }

            else -> {}
        }
    }
}
