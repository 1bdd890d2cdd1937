/*
 * Handles a click by logging a tracking event through CacheListeners, then dismissing the
 * MoneyTaskDialog.
 */
package app.cash.money.dialog

import android.view.View
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor

class DismissClickListener(val dialog: MoneyTaskDialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        CacheListeners.instance.trackEvent(StringDecryptor.decrypt2(byteArrayOf(), 127))
        dialog.dismiss()
    }

}
