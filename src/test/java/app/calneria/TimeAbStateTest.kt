package app.calneria

import app.cache.prefs.AppBootstrap
import app.common.core.base.storage.prefs.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** With the console's time-AB switch on, the state the start registered refreshes when the app is ready: off. */
@RunWith(RobolectricTestRunner::class)
class TimeAbStateTest {

    @Test
    fun switchOnTurnsTheTestOffWhenTheAppIsReady() {
        Prefs.putBoolean(TimeAbKeys.enabledKey, true)
        AppBootstrap.start()
        // the ready signal (AppBootstrap.start posts it once per JVM; a later start in the same JVM re-posts it)
        AppBootstrap.initFlag.post(true)
        ShadowLooper.idleMainLooper()
        assertEquals(false, TimeAbState.enabledLiveData.value)
        assertEquals(false, Prefs.getBoolean(TimeAbKeys.resultKey, true))
    }

    @Test
    fun theWorkerRefreshesTheStateOnItsIoThreadAndPostsIt() {
        Prefs.putBoolean(TimeAbKeys.enabledKey, true)
        TimeAbState.enabledLiveData.value = true
        assertTrue(runBlocking { TimeAbWorker().runSuspend() })
        val deadline = System.currentTimeMillis() + 10_000
        while (TimeAbState.enabledLiveData.value != false && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(false, TimeAbState.enabledLiveData.value)
    }
}
