package app.splash.ad

import app.media.model.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 恢复回调
 */
class ResultForwarder(
    /**
     * Continuation 对象，用于恢复协程的执行
     */
    val continuation: Continuation<Boolean>
) : Consumer<Boolean> {

    /**
     * 当接受到结果时的回调函数
     * @param granted 传给协程的结果
     */
    override fun accept(granted: Boolean) {
        // 恢复协程的执行
        continuation.resume(granted)
    }
}
