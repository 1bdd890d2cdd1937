/*
 * Checks the power-connected path. The scene counts are cleared first so counts kept from earlier
 * tests cannot block the scene. A POWER_CONNECTED broadcast must start SafeActivity. Built from
 * the started intent, that activity must stay open and host BatteryChargeFragment.
 */
package app.lock

import android.content.Intent
import app.lock.battery.ui.BatteryChargeFragment
import app.safe.SafeActivity
import app.scenes.SceneCapsSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The lock/charging screen, opened by the scene SDK's stand-in when power is connected and the caps let it (its factory's page). */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    @Test
    fun powerConnectedOpensTheLockChargingScreenInTheSceneHost() {
        SceneCapsSupport.clearSceneCounts()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        ShadowLooper.idleMainLooper()
        // nextStartedActivity is null when nothing was started, and the component lookup below
        // then fails with a NullPointerException.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SafeActivity::class.java.name, next.component!!.className)
        val host = Robolectric.buildActivity(SafeActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertFalse(host.isFinishing)
        assertTrue(host.supportFragmentManager.fragments.any { it is BatteryChargeFragment })
    }
}
