package app.core.config.remote.task

import app.config.model.AppConfigManager

/**
 * Refreshes the app config (AppConfigManager's appVersions). Run once the SDK's ad component reports its
 * set-up (app.startup4.AppInitializer.StateListener). Without [isRegistered] (null or false) the stored
 * config is taken when it is valid, and the server is asked only otherwise.
 */
class PrimaryRefreshTask(private val isRegistered: Boolean?) : suspend () -> Unit {
    override suspend fun invoke() {
        AppConfigManager.instance.requestConfig(isRegistered == true)
    }
}
