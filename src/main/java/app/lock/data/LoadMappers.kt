package app.lock.data

import app.common.weather.model.ForecastResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/*
 * The lock screen's weather load (BatteryChargeFragment): request -> answers with days -> the forecast shown ->
 * LockEventBus.sWeatherChange (WeatherObserver shows it).
 */

/**
 * Requests the forecast. STOPS HERE: the weather server and its request are not in the first commit (no weather
 * client, address or key stands in the tree), so no request is made and nothing is emitted.
 */
object LoadRequestMapper : Function<Int, Publisher<ForecastResponse>> {
    override fun apply(trigger: Int): Publisher<ForecastResponse> = Flowable.empty()
}

/** Passes on an answer only when it holds at least one day. */
object LoadResultMapper : Function<ForecastResponse, ObservableSource<ForecastResponse>> {
    override fun apply(response: ForecastResponse): ObservableSource<ForecastResponse> =
        if (response.items.isNullOrEmpty()) Observable.empty() else Observable.just(response)
}

/** The forecast the lock screen shows: the answer's days, today first, as they came. */
object LoadItemMapper : Function<ForecastResponse, ForecastResponse> {
    override fun apply(response: ForecastResponse): ForecastResponse = ForecastResponse(response.items)
}

/** Hands the forecast to the lock screen (on the main thread). */
object LoadItemConsumer : Consumer<ForecastResponse> {
    override fun accept(response: ForecastResponse) {
        LockEventBus.sWeatherChange.value = response
    }
}
