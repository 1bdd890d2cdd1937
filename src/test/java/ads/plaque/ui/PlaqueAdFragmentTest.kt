package ads.plaque.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.config.RemoteConfig
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A plaque scene's page: its close button ends the page, and the scene's factory then runs the next action. */
@RunWith(RobolectricTestRunner::class)
class PlaqueAdFragmentTest {

    @Test
    fun closingThePageRunsTheNextAction() {
        var ran = 0
        val descriptor = HandlerResolver.Descriptor("app", "user", listOf("placement"), "")
        val factory = ShareFragmentFactory(descriptor)
        val config = SceneConfig().also { factory.configure(it) }
        assertEquals(1, config.maxCount)

        val fragment = factory.create(RemoteConfig.ConfigRule(), object : Action {
            override fun run() {
                ran++
            }
        }) as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        (fragment as PlaqueAdHost).closeFragment()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
        assertTrue(!fragment.isAdded)
    }
}
