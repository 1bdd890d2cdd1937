/*
 * Receives observed values and passes each non-null one, by its enum ordinal, to one of four
 * overridable handlers. Null values and other ordinals are ignored.
 */
package app.ui.element

import androidx.lifecycle.Observer

open class StateObserver : Observer<ObservedState?> {
    override fun onChanged(value: ObservedState?) {
        if (value != null) {
            when (value.ordinal) {
                3 -> handleState3()
                4 -> handleState4()
                6 -> handleState6()
                7 -> handleState7()
            }
        }
    }

    // Subclasses supply the handlers; the base versions only fail.
    open fun handleState4() {
        // Without an override, ordinal 4 makes onChanged throw. The other three base handlers do
        // the same for 3, 6 and 7.
        throw NullPointerException()
    }

    open fun handleState7() {
        throw NullPointerException()
    }

    open fun handleState3() {
        throw NullPointerException()
    }

    open fun handleState6() {
        throw NullPointerException()
    }
}
