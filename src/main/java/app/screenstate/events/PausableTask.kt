/*
 * Gates a task on one atomic flag, initially true: onFailure clears it and runs the task,
 * onSuccess sets it and calls onStart, so a repeated callback of one kind does nothing.
 */
package app.screenstate.events

import app.navigation.router2.NavigationCallback
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData

/**
 * Handle operation pause and resume.
 */
sealed class PausableTask(
    val writer: MutableLiveData<String>
) : NavigationCallback, Runnable {

    val running = AtomicBoolean(true)

    override fun onSuccess() {
        if (running.compareAndSet(false, true)) {
            onStart()
        }
    }

    override fun onFailure() {
        if (running.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onStart() {}

    fun write(value: String) {
        writer.postValue(value)
    }
}
