/*
 * Starts AdActivity under Robolectric and works it through its visible controls. The first test
 * finds the close label among the root layout's TextView children and expects the activity to be
 * finishing after the click. The second joins a WebDrawSdk to the activity through AdCallback,
 * asks for a placement, closes the plaque that appears and checks that only the page's own views
 * remain.
 */
package app.ad

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.testing.Views.find
import app.testing.Views.texts
import app.webdraw.WebDrawSdk
import core.main.web.view.ViewIds
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The WebDraw ad page opens the SDK's page (its web view container), shows the ads the page asks for and closes when the page is closed. */
@RunWith(RobolectricTestRunner::class)
class AdActivityTest {

    @Test
    fun pageOpensAndClosesWithTheWebDrawPage() {
        val activity = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<FrameLayout>(ViewIds.webViewContainer))

        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        // first throws if no direct child of the root reads Close, so the test fails at this
        // point.
        val close = (0 until root.childCount).map { root.getChildAt(it) }
            .filterIsInstance<TextView>().first { it.text == "Close" }
        close.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPlaqueOpenedFromThePageClosesBackToThePage() {
        val activity = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        val sdk = WebDrawSdk(activity)
        // As onCreate joins them: the page's requests reach the activity's callback.
        val callback = AdActivity.AdCallback(activity, sdk)
        callback.onOpenAd("extra_mfzs")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val ad = find(content, "Ad: plaque")!!.parent as ViewGroup
        ad.getChildAt(1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // A recorded result of 0 for the placement, together with the texts falling back to the
        // page's two labels, shows the plaque was closed and removed.
        assertEquals(0, sdk.lastResult("extra_mfzs"))
        assertEquals(listOf("WebDraw", "Close"), texts(content))
        // No assertion follows, so the test fails here only if this call or the work it queues
        // throws.
        callback.openMsgAd("msg", 0, 0, 0, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
