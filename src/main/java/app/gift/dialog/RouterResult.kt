package app.gift.dialog

import android.app.Activity

/** Closes the award success dialog once its ad was closed (AdEvent.CLOSE): result OK (the reward is granted). */
internal class RouterResult(private val dialog: AwardSuccessDialog) : Runnable {
    override fun run() {
        dialog.setResultCode(Activity.RESULT_OK)
        dialog.dismissAllowingStateLoss()
    }
}
