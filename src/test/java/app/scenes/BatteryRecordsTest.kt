package app.scenes

import app.apk.cleanup.popup.CheckBatteryDownCoroutine
import app.apk.cleanup.popup.PowerReminderPopupScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The power reminder's battery records: each check stores a level, drops the older records and gives the drop. */
@RunWith(RobolectricTestRunner::class)
class BatteryRecordsTest {

    @Test
    fun theDropIsTheHighestStoredLevelLessTheNewOne() = runBlocking {
        val scenes = PowerReminderPopupScenes()
        assertEquals(0, CheckBatteryDownCoroutine(scenes, 1_000L, 80, 0L)())
        assertEquals(30, CheckBatteryDownCoroutine(scenes, 2_000L, 50, 0L)())
        // Records noted before 1.5 s go: the 80 is dropped, the 50 is the highest left.
        assertEquals(5, CheckBatteryDownCoroutine(scenes, 3_000L, 45, 1_500L)())
        assertEquals(listOf(2_000L, 3_000L), scenes.batteryDao.getAll()!!.map { it.time })
    }
}
