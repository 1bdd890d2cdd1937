/*
 * Adapts a Boolean Consumer callback to a coroutine by resuming the held continuation with
 * whatever value is accepted.
 */
package app.splash.ad

import app.media.model.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 恢复回调，用于恢复协程
 */
class ResumeCallback(
    /**
     * 协程 Continuation，用于恢复协程的执行
     */
    val continuation: Continuation<Boolean>,
) : Consumer<Boolean> {

    override fun accept(permissionsGranted: Boolean) {
        // 恢复协程的执行
        continuation.resume(permissionsGranted)
    }
}
