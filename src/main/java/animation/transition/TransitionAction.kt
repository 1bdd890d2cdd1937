/*
 * A function object that, when invoked with a LiveData of CountDownHolder, observes it under the
 * given lifecycle owner through an AnimationStateObserver built from this action.
 */
package animation.transition

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder

class TransitionAction(
    val transition: LifecycleOwner,
    val callback: ViewTransitions.AnimationCallback?,
    val imageView: ImageView,
    val fromBounds: ViewTransitions.Bounds,
    val toBounds: ViewTransitions.Bounds,
    val container: ViewGroup,
    delay: Long
) : (MutableLiveData<CountDownHolder>) -> Unit {
    override fun invoke(liveDataScope: MutableLiveData<CountDownHolder>) {
        // LiveData's lifecycle-aware observe drops the observer automatically once the owner is
        // destroyed.
        liveDataScope.observe(transition, AnimationStateObserver(this))
    }
}
