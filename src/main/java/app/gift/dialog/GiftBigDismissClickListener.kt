/*
 * Close handler: records result code -2, then dismisses even after state was saved.
 */
package app.gift.dialog

import android.view.View

class GiftBigDismissClickListener(val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {

        dialog.setResultCode(-2)

        dialog.dismissAllowingStateLoss()
    }
}
