package app.proxy.delay

import app.base.AbstractFlagHolder
import app.config.model.AppConfigManager

/** Fetches the action (activation) record once (scheduled by [ConfigCheckWorker] while it is missing). */
class ActionRecordFetchWorker : AbstractFlagHolder() {

    override suspend fun runSuspend(): Boolean = AppConfigManager.instance.requestAutoConfig(false)

    override fun isActive(): Boolean = false

    override fun getElapsedMillis(reason: Int): Long = 0L
}
