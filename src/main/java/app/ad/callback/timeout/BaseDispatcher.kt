/*
 * Base for timeout callbacks that track an ad session through an AdEvent state and atomic
 * lifecycle flags. release cancels the timer and marks the session destroyed. dispatchOnMain wraps
 * a state change in a StateChangeAction and runs it on the main thread.
 */
package app.ad.callback.timeout

import android.os.Handler
import android.os.Looper
import app.ads.media.AdEvent
import app.crypto.StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseDispatcher : TimeoutCallback() {
    /**
     * The handler is bound to the main looper, so posted actions run on the main thread whatever
     * thread posts them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    protected var state: AdEvent = AdEvent.IDLE
    /**
     * This is set at construction, so a dispatcher created at 1000 ms and queried at 1250 ms gets
     * 250 from getElapsedMillis.
     */
    protected val createdAt = System.currentTimeMillis()

    protected val started = AtomicBoolean(false)
    protected val stopped = AtomicBoolean(false)
    val destroyed = AtomicBoolean(false)
    protected val paused = AtomicBoolean(false)

    protected var cancelled = AtomicBoolean(false)
    protected var finished = AtomicBoolean(false)
    protected var dirty = AtomicBoolean(false)
    protected var pending = AtomicBoolean(false)
    protected var closed = AtomicBoolean(false)

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 110)
        }
    }

    open fun setState(state: AdEvent, message: String = "") {
        this.state = state
    }

    protected fun getElapsedMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        return currentTimeMillis - createdAt
    }

    protected fun isDestroyed(): Boolean = destroyed.get()

    // The session is over: no timeout any more, and it counts as destroyed.
    protected fun release() {
        cancelTimer()
        destroyed.set(true)
    }

    // Runs the state change right away on the main thread, otherwise posts it there.
    protected fun dispatchOnMain(state: AdEvent, reason: String = "") {
        val action = StateChangeAction(state, this, reason)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.perform(true)
        } else {
            // Off the main thread the change happens later, after the caller has returned.
            mainHandler.post(StateChangeRunnable(action))
        }
    }
}
