/*
 * Exercises AdDialog under Robolectric in two ways: opened by PopupManager for a named placement,
 * and created directly with a config that names none. Both tests idle the main looper after each
 * step so fragment transactions and posted work finish before the asserts. Both also record the
 * callbacks they receive, to show that each end is reported exactly once.
 */
package app.ad.dialog

import app.testing.Views.find
import androidx.appcompat.app.AppCompatActivity
import app.base.common.popup.PopupCallback
import app.base.common.popup.PopupManager
import app.media.model.Consumer
import app.ui.element.Element2
import app.ui.model.KeyedValue
import app.ui.model.element.ElementKind
import com.android.nwctsiu.dkhctstech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The popup ad dialog, from the repair page's finish popup (PopupManager) and on its own no-placement branch. */
@RunWith(RobolectricTestRunner::class)
class AdDialogTest {

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_AppCompat_Light_NoActionBar) }

    @Test
    fun theRepairFinishPopupShowsThePlaqueAdInTheAdDialogAndReportsItsCloseOnce() {
        val activity = activity()
        // Idling once first lets the activity's own start-up work settle before the popup is
        // shown.
        ShadowLooper.idleMainLooper()
        val ends = mutableListOf<String>()
        PopupManager.show("extra_mfzs", activity.supportFragmentManager, object : PopupCallback() {
            override fun onClose() { ends.add("close") }
            override fun onError(msg: String) { ends.add("error $msg") }
        })
        ShadowLooper.idleMainLooper()
        // PopupManager adds the dialog under the placement name passed as its tag, which is how it
        // is found here.
        val dialog = activity.supportFragmentManager.findFragmentByTag("extra_mfzs") as AdDialog
        // The ad SDK's stand-in keeps a plaque ad loaded: the dialog shows it at once.
        assertTrue(ends.isEmpty())
        assertTrue(find(dialog.binding.adContainer, "Ad: plaque") != null)
        find(dialog.binding.adContainer, "Close")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("close"), ends)
        // Dismissing after the close must not report again, so the list still holds one entry
        // afterwards.
        dialog.dismissAllowingStateLoss()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("close"), ends)
    }

    @Test
    fun aDialogWithoutPlacementDismissesItselfAndTellsItsListenerOnce() {
        val activity = activity()
        val events = mutableListOf<ElementKind>()
        val dialog = AdDialog()
        dialog.config = AdDialog.Config("", false, false, false)
        dialog.listener = object : Consumer<KeyedValue<Element2>> {
            override fun accept(t: KeyedValue<Element2>) { events.add(t.kind) }
        }
        dialog.show(activity.supportFragmentManager, "ad")
        ShadowLooper.idleMainLooper()
        // A null lookup shows the dialog removed itself during the idle, without the test
        // dismissing it.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ad") == null)
        assertEquals(listOf(ElementKind.DEFAULT), events)
    }
}
