package app.lock.data

import androidx.lifecycle.MutableLiveData
import app.common.weather.model.ForecastResponse

/** What the lock screen's parts tell each other: the latest weather forecast ([sWeatherChange]). */
object LockEventBus {
    @JvmField
    val sWeatherChange = MutableLiveData<ForecastResponse>()
}
