package app.assets.anim

import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Loads the animation of [request] through a mapper that turns the request into its composition. */
class AnimationLoader(val request: AnimationRequest) {
    fun load(mapper: Function<AnimationRequest, Observable<LottieComposition>>): Observable<LottieComposition> =
        Observable.just(request).concatMap(mapper)
}
