package app.scenes

import android.content.Intent
import android.net.Uri
import app.ad.delay.SceneFragment
import app.apk.cleanup.popup.RechargeOutPopupScenes
import app.console.crypto.ConfigStore
import app.ui.extras.SceneExtras
import app.ui.lock.help.PrefsHolder
import app.ui.swipe.SceneRequest
import app.ui2.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import picker.dialog.PickerState

/** Popup scenes that the scene SDK's stand-in starts on a system event, after the app's caps. */
@RunWith(RobolectricTestRunner::class)
class SceneEventsTest {

    @Test
    fun powerDisconnectedOpensTheChargerOutSceneInItsHostWhichStopsAtTheSceneRegistry() {
        SceneCapsSupport.clearSceneCounts()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        ShadowLooper.idleMainLooper()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HostActivity::class.java.name, next.component!!.className)
        val page = (PrefsHolder.getInstance().get(SceneExtras.requestKey) as SceneRequest).fragment as SceneFragment
        assertEquals(RechargeOutPopupScenes.ID, page.requireArguments().getParcelable<PickerState>(SceneFragment.argsKey)!!.requestCode)
        // The page asks the scene registry for its scene: the registry's first scene (the power reminder) stops at
        // its text's hidden colour while the registry is built (README).
        val stop = assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(HostActivity::class.java, next).setup()
        }
        assertTrue(stop.message!!.contains("Unknown color"))
    }

    @Test
    fun theDailyLimitRefusesAnInstalledAppsSceneOnceReached() {
        SceneCapsSupport.clearSceneCounts()
        SceneCapsSupport.useConfig("""{"tags":{"priority":1}}""")
        try {
            assertEquals(1, ConfigStore.getConfig()!!.tags!!.priority)
            val app = RuntimeEnvironment.getApplication()
            val opened = (1..3).map {
                app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app$it")))
                ShadowLooper.idleMainLooper()
                shadowOf(app).nextStartedActivity?.component?.className
            }
            // A limit of 1 shows the scene once that day; further events open nothing.
            assertEquals(listOf(HostActivity::class.java.name, null, null), opened)
        } finally {
            SceneCapsSupport.useConfig("""{"tags":null}""")
            SceneCapsSupport.clearSceneCounts()
        }
    }
}
