/*
 * Logs each event from the detail route, forwards its kind to the fragment's errorState, and sets
 * the error container's background colour for the kind with ordinal 3.
 */
package app.ui.fragment

import app.media.model.Consumer
import app.ui.model.KeyedValue
import app.ui.R
import app.ui.databinding.UnlockRedPackBinding
import app.ui.lock.help.PrefsHolder
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class BackgroundObserver<T : Any?>(
    private val fragment: UnlockRedPackFragment,
) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException unless the route delivers a KeyedValue.
        val event = t as KeyedValue<*>
        PrefsHolder.getPrefs().d(O00O0000.o0oOoOo0(byteArrayOf(), 252) + event)
        fragment.errorState.accept(event.kind)
        if (event.kind.ordinal == 3) {
            (fragment.binding as UnlockRedPackBinding).errorView.setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
