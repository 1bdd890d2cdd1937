/*
 * Sets the red packet fragment's result code to -2, then dismisses it even if its state was
 * already saved.
 */
package app.gift.dialog

import android.view.View

class CancelClickListener(val dialog: LotteryRedPacketFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
