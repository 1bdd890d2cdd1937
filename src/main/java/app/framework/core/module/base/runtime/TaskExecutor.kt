package app.framework.core.module.base.runtime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a task once [owner] is resumed (at once when it already is); a task still waiting when the owner is
 * destroyed is dropped. RedPacketDialogPresenter shows its dialogs through it, so no fragment transaction runs
 * after the activity has saved its state.
 */
class TaskExecutor(private val owner: LifecycleOwner) {

    fun execute(task: Runnable) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task.run()
            return
        }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.lifecycle.removeObserver(this)
                    task.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
