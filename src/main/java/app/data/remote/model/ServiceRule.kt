package app.data.remote.model

import android.util.Log

/**
 * One entry of the server's app-version list (getAppVersions). The only use in the tree is
 * AppConfigManager.requestAppVersions calling [refreshIfExpired] on each entry; nothing says which fields
 * an entry has or what refreshing one does, so the entry is only logged.
 */
class ServiceRule {
    fun refreshIfExpired() {
        Log.d("ServiceRule", "refreshIfExpired $this")
    }
}
