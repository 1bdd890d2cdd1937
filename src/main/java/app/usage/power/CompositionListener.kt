/*
 * Receives the loaded Lottie composition for UsageStatsFragment by casting the result to
 * LottieComposition, then plays it on the fragment's animView in an endless loop.
 */
package app.usage.power

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieComposition
import lib.task.core.callback.Callback

class CompositionListener<T>(val fragment: UsageStatsFragment) : Callback<T> {
    override fun onResult(result: T) {
        val composition = result as LottieComposition;
        fragment.binding.animView.setComposition(composition);
        //循环播放
        fragment.binding.animView.repeatCount = ValueAnimator.INFINITE;
        fragment.binding.animView.playAnimation()
    }
}
