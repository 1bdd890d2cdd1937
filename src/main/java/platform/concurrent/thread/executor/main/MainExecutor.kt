/*
 * One lazily created shared instance posts tasks to a main-looper Handler, so they run on the UI
 * thread in the order they were posted.
 */
package platform.concurrent.thread.executor.main

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main (UI) thread. */
class MainExecutor private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { MainExecutor() }

        @JvmStatic
        fun getInstance(): MainExecutor = shared
    }
}
