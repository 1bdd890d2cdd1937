/*
 * Records result code -2 on the RedPacketAwardDialog, then dismisses it allowing state loss.
 */
package app.cash.money.dialog

import android.view.View

class CancelClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }

}
