package animation.transition

import android.view.ViewGroup
import android.widget.ImageView
import support.livedata.LiveDataScope
import support.ui.host.TransitionHost

class TransitionAction(
    val transition: TransitionHost,
    val callback: ViewTransitions.AnimationCallback?,
    val imageView: ImageView,
    val fromBounds: ViewTransitions.Bounds,
    val toBounds: ViewTransitions.Bounds,
    val container: ViewGroup,
    delay: Long
) : (LiveDataScope) -> Unit {
    override fun invoke(liveDataScope: LiveDataScope) {
        liveDataScope.launch(transition, AnimationStateObserver(this))
    }
}
