/*
 * Close-button handler that sets the dialog's result code to NO_VALUE - 2 (that is, -2), then
 * dismisses it.
 */
package app.cash.money.dialog

import android.view.View

class CloseClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(RedPacketAwardDialog.NO_VALUE - 2)
        dialog.dismissAllowingStateLoss()
    }
}
