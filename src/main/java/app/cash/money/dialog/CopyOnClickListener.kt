/*
 * Click handler for the withdraw dialog. It logs an event through CacheListeners and then
 * dismisses the dialog.
 */
package app.cash.money.dialog

import android.view.View
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class CopyOnClickListener(
    val dialog: WithdrawDialogFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        StringDecryptor.decrypt2(byteArrayOf(), 218) == dialog.binding.btnWithdraw.text
        // The log call comes before dismiss, so the event is recorded on every click.
        CacheListeners.instance.log(O00O0000.o0oOoOo0(byteArrayOf(), 208))
        dialog.dismiss()
    }
}
