/*
 * Resumes a suspended Boolean continuation with true when a shared AtomicInteger is at or below
 * zero, and logs the count on every run.
 */
package app.splash.ad

import app.clicks.PermissionRequester
import shared.text.codec.ByteText.ByteStrings
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountdownRunnable(
    /**
     * 计数器对象，计数不大于 0 时恢复协程
     */
    val counter: AtomicInteger,
    /**
     * 协程 Continuation，用于在计数归零时恢复协程的执行
     */
    val continuation: Continuation<Boolean>,
) : Runnable {

    override fun run() {
        PermissionRequester.logger()
            .log(ByteStrings.decode(byteArrayOf(), 133) + counter.get())
        // The counter is only read here, so any positive count leaves the coroutine suspended.
        if (counter.get() <= 0) {
            // 恢复协程的执行
            continuation.resume(true)
        }
    }
}
