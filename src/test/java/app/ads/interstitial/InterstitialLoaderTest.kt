/*
 * Drives the interstitial loader under Robolectric. Each test builds a bare fragment activity,
 * calls the loader and drains the main looper with ShadowLooper.idleMainLooper so posted work
 * runs. It then checks the events the listener collected and the AdDialog added to the fragment
 * manager. The last test uses a load session alone and records each state it sets through an
 * overridden setState.
 */
package app.ads.interstitial

import app.testing.Views.find
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.manager.render.AdError
import app.ad.callback.timeout.SessionChannel
import app.ad.dialog.AdDialog
import app.crypto.StringDecryptor
import app.ui.element.AdEvent
import app.ui.element.Attribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The reward dialogs' ad loader on the ad router, over the ad SDK's stand-in and its placement table. */
@RunWith(RobolectricTestRunner::class)
class InterstitialLoaderTest {
    @Test
    fun theAwardDialogsVideoShowsAndReportsItsRewardBeforeItsClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val events = ArrayList<AdEvent>()
        // The award dialog's placement (AwardDialogFragment), a video in the ad SDK's table.
        InterstitialLoader.loadAd(StringDecryptor.decrypt(byteArrayOf(), 144), activity.supportFragmentManager) { events += it }
        ShadowLooper.idleMainLooper()
        // first throws NoSuchElementException if no AdDialog was added, so the test stops here
        // instead of at the view lookup.
        val dialog = activity.supportFragmentManager.fragments.first { it is AdDialog } as AdDialog
        assertTrue(find(dialog.binding.adContainer, "Ad: video") != null)
        // The idle after this click is what lets FINISH and CLOSE reach the listener.
        find(dialog.binding.adContainer, "Close")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(AdEvent.LOAD, AdEvent.SHOW, AdEvent.FINISH, AdEvent.CLOSE), events)
    }

    @Test
    fun aNameThatIsNoPlacementTellsTheListenerDismiss() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shown = ArrayList<AdEvent>()
        // The list must hold exactly one DISMISS; any extra event fails the equality.
        InterstitialLoader.showAd("test_unit", FrameLayout(activity), activity) { shown += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(AdEvent.DISMISS), shown)

        val loaded = ArrayList<AdEvent>()
        InterstitialLoader.loadAd("test_unit", activity.supportFragmentManager) { loaded += it }
        ShadowLooper.idleMainLooper()
        // The dialog is added even for an unknown name; only the listener learns that no ad
        // follows.
        assertTrue(activity.supportFragmentManager.fragments.any { it is AdDialog })
        assertEquals(listOf(AdEvent.DISMISS), loaded)
    }

    @Test
    fun aLoadSessionThatHasEndedPassesOnNoLaterAd() {
        // This is app.ads.media.AdEvent, the session's own state type, not the
        // app.ui.element.AdEvent imported above.
        val states = mutableListOf<app.ads.media.AdEvent>()
        // The anonymous subclass records each state and drops the message argument.
        val session = object : SessionChannel(Attribute("plaque", "", "")) {
            override fun setState(state: app.ads.media.AdEvent, message: String) { states += state }
        }
        // A failed load ends the session; an ad of its position that the SDK reports after that is not passed on
        session.onLoadFailed(AdError("-1", "no this position", "", ""))
        // Three calls but two expected states, TIMEOUT then FINISHED; one more setState from any
        // of them fails the equality.
        session.onLoadFinished()
        session.onFailure(null)
        assertEquals(listOf(app.ads.media.AdEvent.TIMEOUT, app.ads.media.AdEvent.FINISHED), states)
    }
}
