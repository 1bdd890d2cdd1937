/*
 * Fixes the pace of ValueAnimatorController to an even rate; everything else is inherited.
 */
package app.games.modules.common.utils.anim

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder

/** A value animation at an even pace. */
class LinearAnimator(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : ValueAnimatorController(owner, initCountDown) {
    /**
     * The fraction equals the elapsed time: halfway through the time gives half the range.
     */
    override fun interpolator(): TimeInterpolator = LinearInterpolator()
}
