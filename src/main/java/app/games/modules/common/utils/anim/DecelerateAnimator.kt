/*
 * Fixes the pace of ValueAnimatorController to a slowing curve; everything else is inherited.
 */
package app.games.modules.common.utils.anim

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder

/** A value animation slowing down. */
class DecelerateAnimator(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : ValueAnimatorController(owner, initCountDown) {
    /**
     * With the default factor of 1, the fraction is 1 − (1 − t)²: halfway through the time gives
     * three quarters of the range.
     */
    override fun interpolator(): TimeInterpolator = DecelerateInterpolator()
}
