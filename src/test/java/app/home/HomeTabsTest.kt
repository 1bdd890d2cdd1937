/*
 * Exercises two home-page tab pieces on a themed AppCompat activity. A BadgeTabItem's count must
 * survive being detached and reattached without its content being added twice. An open tab reached
 * by route must show its empty view and a reason when no page exists for it.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.kits.ui.R
import app.container.tab.BaseTabFragment
import app.databinding.FragmentTabContainerBinding
import app.holder.BadgeTabItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The home page's tab bar and its open tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(com.android.nwctsiu.dkhctstech.R.style.Theme_AppCompat_Light_NoActionBar) }

    @Test
    fun aBadgeCountSetBeforeTheTabIsShownShowsAsItsNumberAlsoWhenTheTabIsShownAgain() {
        val activity = activity()
        val tab = BadgeTabItem(activity, null, 0)
        // The count is set before the view is attached to any window, so it must be kept and
        // applied when the tab first shows.
        tab.setBadge(3)
        activity.setContentView(tab)
        // badge_text belongs to the UI kit's R, which is why the theme above is reached through
        // the app's fully qualified R.
        val number = tab.findViewById<TextView>(R.id.badge_text)
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals("3", number.text.toString())
        // Taken off the window and shown again, the tab holds its content once, with the count
        val frame = tab.parent as ViewGroup
        frame.removeView(tab)
        frame.addView(tab)
        assertEquals(1, tab.childCount)
        assertEquals("3", tab.findViewById<TextView>(R.id.badge_text).text.toString())
    }

    @Test
    fun anOpenTabWhosePageIsNotThereShowsTheEmptyMarkAndWhy() {
        val activity = activity()
        // The route gives a BaseTabFragment whose page is missing. Its binding is cast to the
        // container binding to reach the empty view and the error text.
        val tab = ARouter.getInstance().build("/open/tab/news").navigation() as BaseTabFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()
        val binding = tab.binding as FragmentTabContainerBinding
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(true, binding.errorText.text.startsWith("no page for"))
    }
}
