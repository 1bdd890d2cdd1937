/*
 * Fixes the pace of ValueAnimatorController to ease in and out; everything else is inherited.
 */
package app.games.modules.common.utils.anim

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder

/** A value animation speeding up, then slowing down. */
class AccelerateDecelerateAnimator(
    owner: LifecycleOwner,
    initCountDown: (MutableLiveData<CountDownHolder>) -> Unit
) : ValueAnimatorController(owner, initCountDown) {
    /**
     * Follows a cosine curve: the motion is slow at both ends, and the middle of the time still
     * gives the middle of the range.
     */
    override fun interpolator(): TimeInterpolator = AccelerateDecelerateInterpolator()
}
