/*
 * Checks what the process start leaves in WorkManager and the attribute fetch path. The first test
 * reads the unique works named after each worker class. The second test runs AttributeFetchWorker
 * directly and checks that ConfigCheckWorker reports the attribute list missing before the fetch
 * and present after it.
 */
package app.proxy.delay

import androidx.work.WorkManager
import app.storage.AppContext
import app.base.ad.attr.AttributeRepository
import app.navigation.router.QueryBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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

    @Test
    fun theAttributeFetchTakesThePlacementTableTheAdSdkGaveTheRouter() = runBlocking {
        assertTrue(ConfigCheckWorker().isAttributeListMissing())
        assertTrue(AttributeFetchWorker().runSuspend())
        // assertSame requires the repository to hold the very object the router's header returns,
        // not an equal copy.
        assertSame(QueryBuilder.getInstance().peekHeader(), AttributeRepository.getInstance().attributes.get())
        assertFalse(ConfigCheckWorker().isAttributeListMissing())
    }
}
