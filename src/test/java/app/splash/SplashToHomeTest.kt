package app.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.prefs.AppBootstrap
import app.home.tabs.HomeTabsFragment
import app.launch.LaunchTarget
import app.mirorio.MirorioMainActivity
import app.splash.ad.SplashActivity
import core.base.app.common.framework.page.ViewHelper
import com.alibaba.android.arouter.exception.HandlerException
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
import tab.news.NewsTab

/** The home activity's frame (its page comes from a hidden route), holding what that page holds. */
class HomeHost : ViewHelper() {
    override fun initView() {}
}

@RunWith(RobolectricTestRunner::class)
class SplashToHomeTest {

    /** Runs the main looper and starts each activity the app asks for; gives the classes in the order started. */
    private fun follow(start: Activity, started: MutableList<Class<*>>): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current = start
        while (true) {
            ShadowLooper.idleMainLooper()
            val next: Intent = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity ?: return current
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            started.add(type)
            current = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theLauncherRunsTheSplashWhoseAdClosesIntoTheHomePage() {
        val started = mutableListOf<Class<*>>()
        val splash = follow(Robolectric.buildActivity(LaunchTarget::class.java).setup().get(), started)
        // The splash loads its ad through the ad router and shows it (the ad SDK's stand-in gives a placeholder).
        assertEquals(listOf(SplashActivity::class.java), started)
        assertTrue(texts(splash.window.decorView).contains("Ad: splash"))
        find(splash.window.decorView, "Close")!!.performClick()
        // Closed, the splash opens home, which takes its page from a hidden route: ARouter refuses the stand-in text.
        assertThrows(HandlerException::class.java) { follow(splash, started) }
        assertEquals(listOf(SplashActivity::class.java, MirorioMainActivity::class.java), started)
    }

    @Test
    fun theHomePageKeepsTheTabsWhosePageIsBuiltAndAnOpenTabShowsItsEmptyState() {
        // Not made visible: the repair page stops at its emptied colour texts once the pager lays it out.
        // The home page's route is hidden: its tab host is added here as that page adds it.
        val home = Robolectric.buildActivity(HomeHost::class.java).create().start().resume().get()
        val tabs = HomeTabsFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        // The app's start-up has run: the tab host builds its tabs.
        AppBootstrap.initFlag.post(true)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("充电", "耗电", "修复"), tabs.items.map { it.getName() })
        // The usage-stats and repair pages are built (no charge page is routed): the tab host keeps those tabs.
        assertEquals(listOf("耗电", "修复"), (0 until tabs.tabLayout.tabCount).map { tabs.tabLayout.getTabAt(it)!!.text })

        val other = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        val news = NewsTab()
        other.supportFragmentManager.beginTransaction().replace(android.R.id.content, news).commitNow()
        ShadowLooper.idleMainLooper()
        // Its page's key is hidden: the tab shows its empty state with the reason.
        assertTrue(texts(other.window.decorView).any { it.startsWith("no page for ") })
    }
}
