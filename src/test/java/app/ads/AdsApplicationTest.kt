package app.ads

import app.navigation.router.QueryBuilder
import app.storage.AppContext
import app.ui.stringoverride.StringOverrides
import com.base.di.core.graph.holder.AppComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        assertTrue(router.paths.containsAll(listOf("plaque", "video")))
        assertEquals(10000L, router.timeouts["video"])
        assertTrue(router.strict && router.cached)
    }
}
