package app.screenstate.events

import app.navigation.router2.NavigationCallback
import java.util.concurrent.atomic.AtomicBoolean
import support.runtime.state.ValueChannel

/**
 * Handle operation pause and resume.
 */
sealed class PausableTask(
    val writer: ValueChannel<String>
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
        writer.post(value)
    }
}
