/*
 * Adapts an Int result to a suspended coroutine: it logs the task's adDisplay name with the
 * received value, then resumes with true whatever the value.
 */
package app.splash.ad

import app.common.callback.ResultCallback
import app.splash.loader.AdLog
import app.util.text.StringDecoder
import kotlin.coroutines.Continuation
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 收到请求结果后记录日志，并以 true 恢复协程
 *
 * @property mListener 展示任务
 * @property continuation 恢复协程
 */
internal class TimeoutResumer<T>(
    private val mListener: SplashActivity.AdDisplayTask,
    private val continuation: Continuation<Boolean>
) : ResultCallback<Int> {
    override fun onResult(value: Int) {
        AdLog.instance.logger()
            .info(StringDecoder.decode(byteArrayOf(), 154) + mListener.adDisplay.name() + O00O0000.o0oOoOo0(byteArrayOf(), 15) + value)
        // The Int reaches only the log, and the continuation must be resumed at most once.
        continuation.resumeWith(Result.success(true))
    }
}
