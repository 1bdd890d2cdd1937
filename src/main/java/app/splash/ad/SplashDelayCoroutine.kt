/*
 * Suspend block for launch that waits 2000 ms, then reports the IntRef element as read after the
 * wait; cancellation during the delay skips the callback.
 */
package app.splash.ad

import app.common.callback.ResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 2 秒后回调当前计数值
 */
internal class SplashDelayCoroutine(
    val callback: ResultCallback<Int>,
    val activity: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        callback.onResult(activity.element)
    }
}
