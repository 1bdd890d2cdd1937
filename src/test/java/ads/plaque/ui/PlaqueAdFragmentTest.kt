/*
 * Runs plaque-page code under Robolectric, driving the main looper by hand so queued work and
 * posted delays actually run. One test builds a fragment through ShareFragmentFactory, attaches it
 * to a bare FragmentActivity, closes it through PlaqueAdHost and counts how often the Action it
 * was given runs. Another writes a SignedQuery through Java serialization and reads it back to
 * compare with equals. The last attaches a PlaqueAdFragment twice in a row and records the
 * StateObserver callbacks as the ad shows and its close view is clicked.
 */
package ads.plaque.ui

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.config.RemoteConfig
import app.ads.config.SignedQuery
import app.crypto.StringDecryptor
import app.ui.element.StateObserver
import com.android.nwctsiu.dkhctstech.R
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Duration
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
        // configure fills the fresh SceneConfig in place, and the factory must allow this scene
        // exactly once.
        val config = SceneConfig().also { factory.configure(it) }
        assertEquals(1, config.maxCount)

        val fragment = factory.create(RemoteConfig.ConfigRule(), object : Action {
            override fun run() {
                ran++
            }
        }) as Fragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, and idling the looper then runs whatever
        // its start-up posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        (fragment as PlaqueAdHost).closeFragment()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one run shows the close path calls the action once, not zero times or twice, and
        // the second check shows the fragment was removed.
        assertEquals(1, ran)
        assertTrue(!fragment.isAdded)
    }

    @Test
    fun aSceneQueryReadBackFromItsSerializedFormSignsAsBefore() {
        val query = HandlerResolver.Descriptor("app", "user", listOf("placement"), "").build()
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(query) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as SignedQuery
        // Passes only if the query's equals compares content, because the copy read back is a
        // different object.
        assertEquals(query, copy)
    }

    @Test
    fun eachPageShowsThePlacementItIsHandedAndEndsWhenTheAdCloses() {
        // Two pages one after the other: the first ad was preloaded, the second is loaded on asking.
        repeat(2) {
            val states = mutableListOf<String>()
            val fragment = PlaqueAdFragment()
            // As AuthRequestHandler hands it over: the placement under ARG_CONFIG (a hidden name: the table's default type).
            fragment.arguments = Bundle().apply { putString(PlaqueAdFragment.ARG_CONFIG, StringDecryptor.decrypt(byteArrayOf(), 30)) }
            fragment.listener = object : StateObserver() {
                override fun handleState3() { states.add("shown") }
                override fun handleState6() { states.add("closed") }
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // One second of looper time lets a delayed or asynchronous ad load finish before the
            // views are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val ad = (fragment.requireView().findViewById<ViewGroup>(R.id.adContainer).getChildAt(0) as ViewGroup)
            assertEquals("Ad: plaque", (ad.getChildAt(0) as TextView).text.toString())
            // Child 1 of the ad view is its close control, and clicking it should fire
            // handleState6 after handleState3 has fired.
            ad.getChildAt(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("shown", "closed"), states)
            assertTrue(!fragment.isAdded)
        }
    }
}
