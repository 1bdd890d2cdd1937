package app.common.weather.model

/** A weather forecast: its days ([items], today first), or null when the answer held none. */
class ForecastResponse(val items: List<ForecastDaily>?)

/**
 * One day of a forecast: the weather (a sky condition such as "CLEAR_DAY", "LIGHT_RAIN", "MODERATE_HAZE") and
 * the day's low and high temperature.
 */
class ForecastDaily(private val weather: String, private val low: Int, private val high: Int) {
    fun getWeather(): String = weather

    fun getLow(): Int = low

    fun getHigh(): Int = high
}
