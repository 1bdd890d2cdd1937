/*
 * On a close-button click, logs a warning, then records result code -2 and dismisses only when the
 * dialog's config is skippable; otherwise the click only logs.
 */
package app.ad.dialog

import android.view.View
import app.crash.report.Logger
import app.crypto.StringDecryptor
import strings.codec.bytes.ByteText

class DismissClickListener(val dialog: AdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.logWarning(
            ByteText.ByteStrings.decode(
                byteArrayOf(),
                184
            ),
            StringDecryptor.decrypt(byteArrayOf(), 110)
        )
        if (dialog.requireConfig().skippable) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
