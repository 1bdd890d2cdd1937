package app.ads

import ad.manager.render.AdManager
import ad.manager.render.AdParam
import androidx.fragment.app.FragmentActivity
import app.ad.view.RequestDispatcher
import app.ads.media.AdEventListener
import app.cache.prefs.AppBootstrap
import app.cache.store.CacheRegistry
import app.crash.report.AppInfo
import app.crash.report.CrashHandler
import app.navigation.router.ActivityRouter
import app.navigation.router.QueryBuilder
import app.proxy.component.AppComponentHolder
import app.shared.mapping.SdkInitializer
import app.startup3.DebugFlagFunction
import ads.nativeview.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The start-up modules and task of the process start (init4, init2, startup, startup2, startup3, AdInitTask) as they run. */
@RunWith(RobolectricTestRunner::class)
class AdStartModulesTest {
    @Test
    fun theStartSetsUpTheAdSdkTheCrashHookAndTheAdRouter() {
        // init4: the SDK component, set up by the process start; it registers the ad event listener with AdManager
        val sdk = AppComponentHolder.appComponent.value.baseComponent
        assertTrue(sdk is SdkInitializer)
        assertTrue((sdk as SdkInitializer).initialized.get())
        assertTrue(AdManager.getInstance().adParamCallbacks.contains(AdEventListener.INSTANCE))
        assertTrue(AppState.getInstance().initDone.get())
        // init2: the crash hook and the ad router's ready check
        assertSame(CrashHandler.UncaughtHandler, Thread.getDefaultUncaughtExceptionHandler())
        assertTrue(QueryBuilder.getInstance().conditions.isNotEmpty())
        // startup3: in the main process, where ads load, the audit switch's check joins the ad router's conditions
        assertTrue(QueryBuilder.getInstance().conditions.contains(DebugFlagFunction))
        // AdInitTask: the ad router resolves through the request dispatcher
        assertTrue(ActivityRouter.instance.value is RequestDispatcher)
        // startup2: the news-slot handlers once the app core is ready
        AppBootstrap.start()
        ShadowLooper.idleMainLooper()
        assertEquals(2, CacheRegistry.instance.entries.size)
        // AppInfo reads the app's name
        assertEquals("dkhctstech", AppInfo.getAppName())
        // An ad status change reaches the listener (and so the ad log) without a crash
        val ad = AdParam(hashMapOf("id" to "7", "type" to "video"))
        ad.reportError("-1", "no fill", "", "")
        assertEquals(AdParam.STATUS_LOAD_FAILED, ad.status)
        // A name that is no placement of the ad SDK's table: nothing to show, the caller is told at once
        var kinds = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = ActivityRouter.instance.openInActivity("splash", activity, activity) { kinds++ }
        assertNull(presenter)
        assertEquals(1, kinds)
    }

    @Test
    fun theAdLayersSetUpReadsItsActivityWhitelistFromTheAssets() {
        val ads = AdManager.getInstance()
        ads.adWhiteList = null
        ads.applicationOnCreate(RuntimeEnvironment.getApplication())
        assertEquals(0, ads.adWhiteList!!.length())
    }
}
