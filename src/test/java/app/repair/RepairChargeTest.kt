package app.repair

import android.content.Intent
import android.os.BatteryManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.charge.data.source.BatteryStats
import app.charge.status.model.ChargeStatusStore
import app.repair.home.RepairHomeFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.android.nwctsiu.dkhctstech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The repair tab's page (its route, as the repair tab opens it) and the battery feed it reads. */
@RunWith(RobolectricTestRunner::class)
class RepairChargeTest {

    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 200)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    @Test
    fun theRepairPagesBatteryFeedFollowsTheSystemAndThePageStopsAtItsHiddenColours() {
        val app = RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(battery(90, BatteryManager.BATTERY_STATUS_CHARGING))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)

        // The page's battery state (shared through the activity): first the sticky reading, then each broadcast.
        val store = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChargeStatusStore::class.java]
        ShadowLooper.idleMainLooper()
        assertEquals(BatteryStats.ChargeStatus(45, true), store.statusData.value)
        app.sendBroadcast(battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING))
        ShadowLooper.idleMainLooper()
        assertEquals(BatteryStats.ChargeStatus(30, false), store.statusData.value)

        // The repair tab's route gives the page; setting its view up stops at its first button colour, which is
        // emptied hidden text (README).
        val page = ARouter.getInstance().build("/repair/fm/home").navigation() as Fragment
        assertTrue(page is RepairHomeFragment)
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        assertTrue(stop!!.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })

        // Its animations (by the battery band, and the finish) are in the assets under the names its code loads.
        for (name in listOf("repair/red_data.json", "repair/orange_data.json", "repair/blue_data.json", "repair_finish/data.json")) {
            assertNotNull(name, LottieCompositionFactory.fromAssetSync(app, name).value)
        }
    }
}
