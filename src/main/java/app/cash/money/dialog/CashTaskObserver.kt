/*
 * Observes a float LiveData through a TextHighlightObserver, scoped to the dialog's view
 * lifecycle, so observation ends when that view is destroyed.
 */
package app.cash.money.dialog

import androidx.lifecycle.MutableLiveData

class CashTaskObserver(
    val dialog: CashTaskFragment,
) : Function1<MutableLiveData<Float>, Unit> {

    override fun invoke(cashInfoHolder: MutableLiveData<Float>) {
        cashInfoHolder.observe(dialog.viewLifecycleOwner, TextHighlightObserver(this))
    }
}
