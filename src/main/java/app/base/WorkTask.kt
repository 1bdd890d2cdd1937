/*
 * Contract for tasks that ProxyWorker instantiates by class name, runs, and reschedules while they
 * report active.
 */
package app.base

interface WorkTask {

    suspend fun runSuspend(): Boolean

    fun setSuccess(success: Boolean)

    fun isActive(): Boolean

    fun getElapsedMillis(reason: Int): Long

    fun startTrace(force: Boolean): Int

}
