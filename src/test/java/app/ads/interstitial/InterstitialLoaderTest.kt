package app.ads.interstitial

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdDialog
import app.ui.element.AdEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The reward dialogs' ad loader on the ad router as the app starts it: no placement table, so each ad says "none". */
@RunWith(RobolectricTestRunner::class)
class InterstitialLoaderTest {
    @Test
    fun withoutAPlacementTableShowAndLoadTellTheListenerDismiss() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shown = ArrayList<AdEvent>()
        InterstitialLoader.showAd("test_unit", FrameLayout(activity), activity) { shown += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(AdEvent.DISMISS), shown)

        val loaded = ArrayList<AdEvent>()
        InterstitialLoader.loadAd("test_unit", activity.supportFragmentManager) { loaded += it }
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AdDialog })
        assertEquals(listOf(AdEvent.DISMISS), loaded)
    }
}
