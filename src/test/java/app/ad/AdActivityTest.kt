package app.ad

import android.widget.FrameLayout
import android.widget.TextView
import core.main.web.view.ViewIds
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The WebDraw ad page opens the SDK's page (its web view container) and closes when the page is closed. */
@RunWith(RobolectricTestRunner::class)
class AdActivityTest {

    @Test
    fun pageOpensAndClosesWithTheWebDrawPage() {
        val activity = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<FrameLayout>(ViewIds.webViewContainer))

        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        val close = (0 until root.childCount).map { root.getChildAt(it) }
            .filterIsInstance<TextView>().first { it.text == "Close" }
        close.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
