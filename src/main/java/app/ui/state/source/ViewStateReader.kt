package app.ui.state.source

import android.content.Context
import app.assets.anim.AnimationRequest
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

/** Reads an animation from the assets of [context]; null when the asset can't be read. */
class ViewStateReader(val context: Context) {
    fun read(request: AnimationRequest): LottieComposition? =
        LottieCompositionFactory.fromAssetSync(context, request.asset).value
}
