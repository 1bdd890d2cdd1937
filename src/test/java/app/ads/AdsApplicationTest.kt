package app.ads

import ad.manager.render.AdManager
import ads.nativeview.ActivityTracker
import android.app.Activity
import app.navigation.router.QueryBuilder
import app.storage.AppContext
import app.ui.stringoverride.StringOverrides
import app.web.WebToolbarFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.base.di.core.graph.holder.AppComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsApplicationTest {
    @Test
    fun theProcessStartSetsUpWhatTheDelegateAndItsModulesSetUp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AdsApplication)
        // The delegate's base component and the holder the storage code reads
        assertSame(app, AppComponents.baseAppComponent.application)
        assertSame(app, AppContext.application)
        // RouterModule's deep-link override, registered by the start-up modules
        var route = ""
        StringOverrides.getInstance().resolveOverride("battery", null) { route = it }
        assertEquals("/app/main", route)
        // AdConfig's configurator, run once the process is set up
        val router = QueryBuilder.getInstance()
        assertTrue(router.allowedTypes.containsAll(listOf("plaque", "video")))
        assertEquals(10000L, router.timeouts["video"])
        assertTrue(router.strict && router.cached)
        // Routing by a plain path: ARouter was started with the app's generated route groups
        assertTrue(ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() is WebToolbarFragment)
        // The ad SDK's application hooks: the whitelist is read, and a started activity is counted
        val ads = AdManager.getInstance()
        assertNotNull(ads.adWhiteList)
        val started = ads.startedActivityCount
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(started + 1, ads.startedActivityCount)
        // The app's own tracker, registered by the delegate, marks that an activity is resumed
        assertEquals(true, ActivityTracker.instance.hasResumed.value)
    }
}
