/*
 * Re-evaluates TimeAbState whenever true is observed; false is ignored.
 */
package app.calneria

import androidx.lifecycle.Observer

object TimeAbEnabledObserver : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        if (enabled) TimeAbState.refresh()
    }
}
