/*
 * Sets result code -2 on the given dialog, then dismisses it when run.
 */
package app.gift.dialog

internal class DismissRunnable(private val dialog: AwardSuccessDialog) : Runnable {
    override fun run() {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
