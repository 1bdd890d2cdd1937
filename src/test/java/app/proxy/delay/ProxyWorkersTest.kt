package app.proxy.delay

import androidx.work.WorkManager
import app.storage.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The process start schedules the app-version and config checks through ProxyWorker, one unique work each. */
@RunWith(RobolectricTestRunner::class)
class ProxyWorkersTest {

    @Test
    fun theChecksAreScheduledFromTheStart() {
        val workManager = WorkManager.getInstance(AppContext.getContext())
        assertEquals(1, workManager.getWorkInfosForUniqueWork(AppVersionsWorker::class.java.name).get().size)
        assertEquals(1, workManager.getWorkInfosForUniqueWork(ConfigCheckWorker::class.java.name).get().size)
    }
}
