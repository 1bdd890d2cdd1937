package app.charge.status.anim

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import lib.task.core.callback.Callback

/**
 * Loads Lottie compositions from the app's assets (Lottie caches them by asset name) and hands each
 * loaded composition to the caller's listener.
 */
class LottieLoader private constructor() {

    fun loadAsset(asset: String, context: Context, callback: Callback<LottieComposition>) {
        loadAnimation(asset, context) { composition -> callback.onResult(composition) }
    }

    fun loadAnimation(asset: String, context: Context, listener: LottieListener<LottieComposition>) {
        LottieCompositionFactory.fromAsset(context.applicationContext, asset).addListener(listener)
    }

    companion object {
        private val holder by lazy { LottieLoader() }

        @JvmStatic
        fun getInstance(): LottieLoader = holder
    }
}
