package app.config

import android.os.Looper
import api.network.ApiClientFactory
import app.cache.prefs.AppBootstrap
import app.config.model.AppConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app config fetch reaches the local stand-in server (never a real host) and the app publishes the answer.
 * The app is started from the manifest by Robolectric; the server sets the base-URL property first.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {

    @Test
    fun configRequestIsAnsweredByTheLocalServer() {
        // The fetch of a process start, before the splash starts the core (which this JVM may keep from other tests):
        // after that, requests are signed with a setting whose name is hidden text, and stop there (README).
        AppBootstrap::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        val server = LocalServer.start()
        try {
            val fetch = CoroutineScope(Dispatchers.IO).async { AppConfigManager.instance.requestConfig(true) }
            // requestConfig publishes on Dispatchers.Main: run the main looper until it is done
            while (!fetch.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(runBlocking { fetch.await() })
            assertTrue(server.requests().any { it.path == "/appCfg/v32" })
            assertTrue(AppConfigManager.instance.currentAppVersions()!!.isSuccess())
            // every client the app builds uses the one cache on the shared cache folder
            assertSame(ApiClientFactory.buildClient(null).cache, ApiClientFactory.buildClient(null).cache)
        } finally {
            server.stop()
        }
    }
}
