package app.alive.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.storage.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Schedules [AppAliveWork], the daily "alive" event, as one unique piece of work. */
object SyncScheduler {

    /** Runs [AppAliveWork] once, [delaySeconds] from now, in place of any run still waiting. */
    fun scheduleSync(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContext.getContext())
            .enqueueUniqueWork(AppAliveWork::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }

    /** The calendar's time as yyyy-MM-dd HH:mm:ss (for the log). */
    fun formatTimestamp(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
}
