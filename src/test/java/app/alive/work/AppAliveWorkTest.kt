package app.alive.work

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.storage.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily alive event as the start schedules it: it runs at once, then schedules its next run (tomorrow 1:00:01). */
@RunWith(RobolectricTestRunner::class)
class AppAliveWorkTest {

    @Test
    fun aliveWorkRunsAndSchedulesItsNextRun() {
        val workManager = WorkManager.getInstance(AppContext.getContext())
        val name = AppAliveWork::class.java.name
        // the start's call (BackgroundWorkTask); the process start itself runs once per JVM, in the first test
        SyncScheduler.scheduleSync(0L)
        val first = workManager.getWorkInfosForUniqueWork(name).get().single().id
        var next: WorkInfo? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // WorkManager runs the work on its own threads, the worker's start on the main thread
            shadowOf(Looper.getMainLooper()).idle()
            next = workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()
            if (next != null && next.id != first) break
            Thread.sleep(20)
        }
        assertNotEquals(first, next!!.id)
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
        assertTrue(next.nextScheduleTimeMillis > System.currentTimeMillis() + 60_000)
    }
}
