/*
 * Bridges a result callback to a suspended coroutine. On a result it notifies CacheListeners with
 * a fixed key and a one-entry map, then resumes with the same Boolean.
 */
package app.splash.ad

import app.common.callback.ResultCallback
import app.cache.prefs.CacheListeners
import app.util.text.StringDecoder
import kotlin.coroutines.Continuation
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 上报结果后恢复协程
 *
 * @property continuation [Continuation]
 */
internal class ResultLogCallback<T>(private val continuation: Continuation<Boolean>) :
    ResultCallback<Boolean> {
    override fun onResult(value: Boolean) {
        CacheListeners.notifyListeners(
            O00O0000.o0oOoOo0(byteArrayOf(), 85),
            mapOf(
                O00O0000.o0oOoOo0(byteArrayOf(), 3) to StringDecoder.decode(byteArrayOf(), 172)
            )
        )
        // Resuming after the notification means listeners run before the suspended code continues;
        // onResult must fire at most once, since a second resume throws IllegalStateException.
        continuation.resumeWith(Result.success(value))
    }
}
