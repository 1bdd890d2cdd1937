package app.proxy.delay

import app.base.AbstractFlagHolder
import app.base.ad.attr.AttributeRepository
import app.navigation.router.QueryBuilder

/**
 * Takes the ad attribute list (placement table) once the ad SDK's set-up has delivered it to the ad router
 * ([QueryBuilder]) into [AttributeRepository] (scheduled by [ConfigCheckWorker] while it is missing).
 */
class AttributeFetchWorker : AbstractFlagHolder() {

    override suspend fun runSuspend(): Boolean {
        val attributes = QueryBuilder.getInstance().peekHeader() ?: return false
        AttributeRepository.getInstance().attributes.set(attributes)
        return true
    }

    override fun isActive(): Boolean = false

    override fun getElapsedMillis(reason: Int): Long = 0L
}
