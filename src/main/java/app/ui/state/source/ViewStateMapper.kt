package app.ui.state.source

import app.assets.anim.AnimationRequest
import com.airbnb.lottie.LottieComposition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Maps a request to its composition read by [reader] (nothing when it can't be read). */
class ViewStateMapper(val reader: ViewStateReader) : Function<AnimationRequest, Observable<LottieComposition>> {
    override fun apply(request: AnimationRequest): Observable<LottieComposition> =
        reader.read(request)?.let { Observable.just(it) } ?: Observable.empty()
}
