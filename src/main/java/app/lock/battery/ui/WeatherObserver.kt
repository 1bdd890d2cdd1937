/*
 * Reacts to forecast updates by showing the overlay on the fragment's HelpBinding and filling it
 * from the first forecast entry. That entry's weather value, taken as text, picks a small icon
 * drawable, and its low and high values form the temperature label. The observer assumes every
 * value it receives is a ForecastResponse with a non-empty item list, and that the fragment's
 * binding is a HelpBinding.
 */
package app.lock.battery.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import app.common.weather.R
import app.common.weather.model.ForecastResponse
import app.crypto.StringDecoder
import app.lock.battery.databinding.HelpBinding

class WeatherObserver<T>(private val fragment: BatteryChargeFragment): Observer<T> {

    @SuppressLint("SetTextI18n")
    override fun onChanged(it: T) {
        // A value that is not a ForecastResponse throws ClassCastException, null items throw
        // NullPointerException, and an empty list fails at index 0.
        val mItems = (it as ForecastResponse).items!!
        val mForecastDaily = mItems[0]
        val binding = fragment.binding as HelpBinding
        binding.overlay.apply {
            visibility = View.VISIBLE
            // Day and night variants share an icon, and any unlisted weather name falls back to
            // the sunny icon.
            val icon = when (mForecastDaily.getWeather().toString()) {
                "CLEAR_DAY" -> R.drawable.ic_sunny_small
                "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
                "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
                "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
                "CLOUDY" -> R.drawable.ic_overcast_small
                "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
                "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
                "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
                "STORM_RAIN" -> R.drawable.ic_rainstorm_small
                "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
                "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
                "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
                "STORM_SNOW" -> R.drawable.ic_blizzard_small
                "DUST" -> R.drawable.ic_floating_dust_small
                "SAND" -> R.drawable.ic_sand_dust_small
                "WIND" -> R.drawable.ic_gale_small
                "FOG" -> R.drawable.ic_fog_small
                "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
                "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
                "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
                else -> R.drawable.ic_sunny_small
            }
            val temperaturText = (fragment.binding as HelpBinding).temperatureText
            // For example, a low of 12 and a high of 20 give "12~20" followed by the suffix
            // string.
            temperaturText.text = "${
                mForecastDaily.getLow()
            }~${mForecastDaily.getHigh()}${StringDecoder.decode(byteArrayOf(), 18)}"
            (fragment.binding as HelpBinding).weatherIcon.setImageResource(icon)
        }
    }

}
