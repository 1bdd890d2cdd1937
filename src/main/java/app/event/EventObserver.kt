package app.event

/** Told of each event of type [T] (app.ads.interstitial.EventCallbackWrapper passes an ad event's kind on). */
interface EventObserver<T> {
    fun onEvent(keyedValue: T)
}
