/*
 * Sets the red packet dialog's result code to -2 and dismisses it, allowing state loss.
 */
package app.gift.dialog

import android.view.View

class DismissClickListener2(
    val dialog: LotteryRedPacketDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
