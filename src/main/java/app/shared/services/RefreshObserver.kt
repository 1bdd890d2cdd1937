package app.shared.services

import androidx.lifecycle.Observer
import app.shared.sdk.refresh.ConfigRefresher

/**
 * Watches the remote config (app.config.model.AppConfigManager, main process only, see SdkInitializer):
 * each config that arrives is handed on to the SDK ([ConfigRefresher]).
 */
object RefreshObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) {
            ConfigRefresher.getInstance().refresh()
        }
    }
}
