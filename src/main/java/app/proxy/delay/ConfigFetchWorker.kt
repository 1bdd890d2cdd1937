package app.proxy.delay

import app.base.AbstractFlagHolder
import app.config.model.AppConfigManager

/** Fetches the app config once (scheduled by [ConfigCheckWorker] while it is missing). */
class ConfigFetchWorker : AbstractFlagHolder() {

    override suspend fun runSuspend(): Boolean = AppConfigManager.instance.requestConfig(false)

    override fun isActive(): Boolean = false

    override fun getElapsedMillis(reason: Int): Long = 0L
}
