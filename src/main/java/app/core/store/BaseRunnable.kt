package app.core.store

import android.util.Log

/** A [Runnable] whose work ([doRun]) may fail without taking the caller down: a failure is logged. */
abstract class BaseRunnable : Runnable {

    abstract fun doRun()

    override fun run() {
        try {
            doRun()
        } catch (e: Exception) {
            Log.w("BaseRunnable", e)
        }
    }
}
