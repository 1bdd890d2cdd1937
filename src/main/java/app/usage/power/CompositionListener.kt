package app.usage.power

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieComposition
import core.common.task.callback.Callback

class CompositionListener<T>(val fragment: UsageStatsFragment) : Callback<T> {
    override fun onResult(result: T) {
        // The cast assumes the loader delivers a LottieComposition; any other result type throws
        // ClassCastException.
        val composition = result as LottieComposition;
        fragment.binding.usageStatsAnimView.composition = composition;
        //循环播放
        fragment.binding.usageStatsAnimView.repeatCount = ValueAnimator.INFINITE;
        fragment.binding.usageStatsAnimView.playAnimation()
    }
}
