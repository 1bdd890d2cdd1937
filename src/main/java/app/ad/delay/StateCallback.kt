/*
 * Watches a SceneFragment's load states. Ordinal 3 hides the overlay view, ordinals 6 and 7 resume
 * the waiting coroutine with true, and null or any other state is ignored.
 */
package app.ad.delay

import android.view.View
import app.media.model.Consumer
import app.ui.databinding.SceneBinding
import app.ui.element.LoadState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StateCallback(val owner: SceneFragment, val continuation: Continuation<Boolean>) : Consumer<LoadState?> {
    override fun accept(state: LoadState?) {
        if (state != null) {
            // Dispatch on the ordinal of the state
            when (state.ordinal) {
                3 -> {
                    val i = (owner.binding() as SceneBinding).overlayView
                    i.visibility = View.GONE
                }
                // The continuation allows one resume, so only one of these terminal states may
                // arrive per instance.
                6, 7 -> continuation.resume(true)
            }
        }
    }
}
