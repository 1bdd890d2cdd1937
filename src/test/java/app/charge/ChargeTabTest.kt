/*
 * Drives the charge tab end to end. A sticky battery broadcast sets the level before the home host
 * starts. Attaching the tab host and posting the ready flag brings up the tabs, and selecting the
 * first one creates ChargeHomeFragment. A second sticky broadcast then switches the page to
 * charging. Lottie's executor is replaced during the test and restored after it, so compositions
 * can be compared by identity.
 */
package app.charge

import android.content.Intent
import android.os.BatteryManager
import app.cache.SessionCache
import app.cache.prefs.AppBootstrap
import app.charge.home.ChargeHomeFragment
import app.home.tabs.HomeTabsFragment
import app.splash.HomeHost
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor

/** The charge tab: the tab host keeps it, and its page shows the battery the system reports, charging or not. */
@RunWith(RobolectricTestRunner::class)
class ChargeTabTest {

    /**
     * Read at construction so restoreLottie can put back the executor that other tests run with.
     */
    private val executor = LottieTask.EXECUTOR

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = executor
    }

    /**
     * The scale is fixed at 100, so the level extra is already the percentage the page prints:
     * level 30 shows as "30".
     */
    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    private fun assertShows(view: LottieAnimationView, asset: String) {
        // A null value means the asset was not found; the asset name becomes the assertion
        // message.
        val composition = LottieCompositionFactory.fromAssetSync(view.context, asset).value
        assertNotNull(asset, composition)
        assertSame(composition, view.composition)
    }

    @Test
    fun theChargeTabShowsTheBatteryLevelChargingAndNot() {
        // Animations load at once, so the page's loaded composition is the one Lottie keeps for its file.
        LottieTask.EXECUTOR = Executor { it.run() }
        val app = RuntimeEnvironment.getApplication()
        // Sent before the activity is built, so the sticky intent is already there when the page
        // first reads the battery state.
        app.sendStickyBroadcast(battery(30, BatteryManager.BATTERY_STATUS_DISCHARGING))
        SessionCache.getInstance().entries.clear()
        val home = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        val tabs = HomeTabsFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        // Without the ready flag the tab host does not fill its tabs, and getTabAt(0) below would
        // be null.
        AppBootstrap.initFlag.post(true)
        ShadowLooper.idleMainLooper()
        assertEquals("充电", tabs.tabLayout.getTabAt(0)!!.text)
        tabs.tabLayout.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        val page = home.supportFragmentManager.fragments.filterIsInstance<ChargeHomeFragment>().single()
        val panel = page.binding.batteryChargeLayout

        assertEquals("30", panel.batteryCurrentTv.text.toString())
        assertEquals("电量一般，注意节约用电", panel.batteryChargeLowTips.text.toString())
        assertEquals("减少耗电", panel.batteryChargeBtn.text.toString())
        assertShows(panel.batteryChargeIv, "not_charge/orange_low_data.json")

        // Replacing the sticky intent also delivers it to the page's registered receiver, which
        // updates the same panel views in place.
        app.sendStickyBroadcast(battery(64, BatteryManager.BATTERY_STATUS_CHARGING))
        ShadowLooper.idleMainLooper()
        assertEquals("64", panel.batteryCurrentTv.text.toString())
        assertEquals("充电加速", panel.batteryChargeSpeedTv.text.toString())
        assertShows(panel.batteryChargeIv, "charge/loop_data.json")
    }
}
