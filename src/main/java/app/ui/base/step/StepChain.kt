package app.ui.base.step

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Steps run one after the other ([start]). A step ends when it resumes its continuation (a second resume is
 * ignored): true goes on to the next step, anything else ends the chain with [onCancel]; after the last step
 * [onFinish] runs. A step whose owner is destroyed by then ends the chain too. [parent] is not used.
 */
class StepChain(val parent: Any?) {
    var onCancel: Runnable? = null
    var onFinish: Runnable? = null
    val steps = mutableListOf<Pair<LifecycleOwner, (Continuation<Boolean?>) -> Unit>>()

    suspend fun start() {
        for ((owner, step) in steps) {
            val goOn = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                suspendCancellableCoroutine<Boolean?> { c ->
                    val resumed = AtomicBoolean()
                    step(Continuation(c.context) { if (resumed.compareAndSet(false, true)) c.resumeWith(it) })
                } == true
            if (!goOn) {
                onCancel?.run()
                return
            }
        }
        onFinish?.run()
    }
}

/** Adds [step], run for [owner], to [chain]. */
fun addStep(owner: LifecycleOwner, chain: StepChain, step: (Continuation<Boolean?>) -> Unit) {
    chain.steps += owner to step
}
