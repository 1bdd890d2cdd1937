/*
 * Click handler for the withdraw dialog. It logs its own event through CacheListeners and then
 * dismisses the dialog.
 */
package app.cash.money.dialog

import android.view.View
import app.cache.prefs.CacheListeners
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class DismissOnClickListener(
    val dialog: WithdrawDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        CacheListeners.instance.log(O00O0000.o0oOoOo0(byteArrayOf(), 108))
        dialog.dismiss()
    }
}
