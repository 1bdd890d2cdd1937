/*
 * Same close flow for LotteryRedPacketDialog: sets result code -2, then dismisses allowing state
 * loss.
 */
package app.gift.dialog

import android.view.View

class GiftBigDismissListener(val dialog: LotteryRedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View?) {

        dialog.setResultCode(-2)

        dialog.dismissAllowingStateLoss()
    }
}
