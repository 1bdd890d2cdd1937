package app.repair.home

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/** Plays a loaded band animation on the repair page from its start. */
class RepairCompositionListener(private val fragment: RepairHomeFragment) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        if (fragment.view == null) return
        fragment.binding.repairAnimView.progress = 0.0f
        fragment.binding.repairAnimView.setComposition(result)
        fragment.binding.repairAnimView.playAnimation()
    }
}
