/*
 * Fixes the pace of ValueAnimatorController to an accelerating curve; everything else is
 * inherited.
 */
package app.games.modules.common.utils.anim

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder

/** A value animation speeding up. */
class AccelerateAnimator(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : ValueAnimatorController(owner, initCountDown) {
    /**
     * With the default factor of 1, the value fraction is time squared: halfway through the time
     * gives a quarter of the range.
     */
    override fun interpolator(): TimeInterpolator = AccelerateInterpolator()
}
