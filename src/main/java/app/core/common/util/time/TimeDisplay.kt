package app.core.common.util.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * The clock of the lock screen: [time] (hours:minutes) and [date] (month/day and weekday), which [updateTime]
 * keeps current, minute by minute, for as long as the coroutine that runs it lives.
 */
class TimeDisplay : ViewModel() {

    val time = MutableLiveData<String>()

    val date = MutableLiveData<String>()

    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    private val dateFormat = SimpleDateFormat("MM/dd EEEE", Locale.getDefault())

    /** Posts the present time and date now, then again at the start of each minute; returns only when cancelled. */
    suspend fun updateTime() {
        while (true) {
            val now = System.currentTimeMillis()
            time.value = timeFormat.format(Date(now))
            date.value = dateFormat.format(Date(now))
            delay(60_000L - now % 60_000L)
        }
    }
}
