package app.core.config.remote.task

import app.config.model.AppConfigManager

/**
 * Refreshes the activity record (AppConfigManager's config). Run once the SDK's channel component reports
 * its set-up (app.startup4.AppInitializer.StateListener). Without [isRegistered] (null or false) the stored
 * record is taken when it is valid, and the server is asked only otherwise.
 */
class SecondaryRefreshTask(private val isRegistered: Boolean?) : suspend () -> Unit {
    override suspend fun invoke() {
        AppConfigManager.instance.requestAutoConfig(isRegistered == true)
    }
}
