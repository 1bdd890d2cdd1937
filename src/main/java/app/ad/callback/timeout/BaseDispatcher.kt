package app.ad.callback.timeout

import android.os.Handler
import android.os.Looper
import app.ads.sdk.core.media.AppInstallPopupViewModel
import app.crypto.StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseDispatcher : TimeoutCallback() {
    private val mainHandler = Handler(Looper.getMainLooper())

    protected var state: AppInstallPopupViewModel = AppInstallPopupViewModel.IDLE
    protected val createdAt = System.currentTimeMillis()

    protected val started = AtomicBoolean(false)
    protected val stopped = AtomicBoolean(false)
    protected val destroyed = AtomicBoolean(false)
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

    protected open fun setState(state: AppInstallPopupViewModel, message: String) {
        this.state = state
    }

    protected fun getElapsedMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        return currentTimeMillis - createdAt
    }

    protected fun isDestroyed(): Boolean = destroyed.get()

    // Runs the state change right away on the main thread, otherwise posts it there.
    protected fun dispatchOnMain(state: AppInstallPopupViewModel, message: String = "") {
        val action = StateChangeAction(state, this, message)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.perform(true)
        } else {
            mainHandler.post(StateChangeRunnable(action))
        }
    }
}
