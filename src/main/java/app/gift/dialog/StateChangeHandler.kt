package app.gift.dialog

import app.base.common.ui.widget.action.state.ActionState
import app.cache.prefs.CacheListeners
import app.kv.ToastHelper

class StateChangeHandler(val owner: GiftBigDialog) : (ActionState) -> Unit {

    override fun invoke(state: ActionState) {
        // Only the states at ordinals 3 and 4 are handled.
        when (state.ordinal) {
            3 -> {
                ToastHelper.instance.showPrimary()
                CacheListeners.instance.clear(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 2))
            }

            4 -> {
                CacheListeners.instance.clear(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 208))
            }

            else -> {}
        }
    }
}
