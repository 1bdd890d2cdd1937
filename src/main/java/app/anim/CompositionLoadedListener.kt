package app.anim

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Once the scene's animation is loaded, starts the timer that opens the scene's link and closes it. */
class CompositionLoadedListener(private val fragment: ScenesFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        fragment.startCloseTimer()
    }
}
