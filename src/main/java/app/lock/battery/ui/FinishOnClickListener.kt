/*
 * Records the current time in the settings store, shows a message on the fragment, then finishes
 * its hosting activity without a transition animation.
 */
package app.lock.battery.ui

import android.content.DialogInterface
import app.base.ui.ViewHelper
import app.ui.base.BaseActivity
import app.settings.store.SettingsStore

class FinishOnClickListener(private val fragment: BatteryChargeFragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        SettingsStore.getInstance().saveTimestamp(System.currentTimeMillis())
        ViewHelper.showMessage(fragment, ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 83))
        // Only a BaseActivity host is finished; a null or other activity stays open.
        when(val activity = fragment.activity) {
            is BaseActivity -> {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
