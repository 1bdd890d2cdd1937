package app.splash

import app.testing.Views.find
import app.testing.Views.texts
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.cache.prefs.AppBootstrap
import app.clicks.PermissionRequester
import app.common.core.base.storage.prefs.Prefs
import app.home.tabs.HomeTabsFragment
import app.launch.LaunchTarget
import app.mirorio.MirorioMainActivity
import app.splash.ad.SplashActivity
import app.splash.ad.SplashAdFragment
import core.base.app.common.framework.page.ViewHelper
import codec.text.ByteText
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import tab.news.NewsTab

/** The home activity's frame (its page comes from a hidden route), holding what that page holds. */
class HomeHost : ViewHelper() {
    override fun initView() {}
}

@RunWith(RobolectricTestRunner::class)
class SplashToHomeTest {

    /** A first start: no agree time in the store, no refusal counted (the JVM keeps both between tests). */
    @Before
    fun firstStart() {
        Prefs.putLong(ByteText.decode(byteArrayOf(), 221), 0L)
        PermissionRequester.requestCounter = 0
    }

    /**
     * Runs the main looper, with time passing (the splash's delay), and starts each activity the app asks for;
     * gives the classes in the order started.
     */
    private fun follow(start: Activity, started: MutableList<Class<*>>): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current = start
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
            val next: Intent = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity ?: return current
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            started.add(type)
            current = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    /** The texts of the activity's window and of the dialogs it shows. */
    private fun screen(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + activity.window.decorView

    private fun tap(activity: Activity, text: String) = screen(activity).firstNotNullOf { find(it, text) }.performClick()

    @Test
    fun aFirstStartAsksForConsentThenTheSplashAdClosesIntoTheHomePageAndTheNextStartAsksNoMore() {
        val started = mutableListOf<Class<*>>()
        val splash = follow(Robolectric.buildActivity(LaunchTarget::class.java).setup().get(), started)
        assertEquals(listOf(SplashActivity::class.java), started)
        assertTrue(screen(splash).flatMap { texts(it) }.contains("open_welcome_confirm_msg"))
        tap(splash, "open_welcome_confirm_ok")
        follow(splash, started)
        // The splash loads its ad through the ad router and shows it (the ad SDK's stand-in gives a placeholder).
        assertTrue(texts(splash.window.decorView).contains("Ad: splash"))
        tap(splash, "Close")
        // Closed, the splash opens home, which takes its page from a hidden route: ARouter refuses the stand-in text.
        assertThrows(HandlerException::class.java) { follow(splash, started) }
        assertEquals(listOf(SplashActivity::class.java, MirorioMainActivity::class.java), started)

        val again = follow(Robolectric.buildActivity(LaunchTarget::class.java).setup().get(), started)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertTrue(texts(again.window.decorView).contains("Ad: splash"))
    }

    @Test
    fun aSplashRecreatedOverItsAdStartsOver() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        tap(controller.get(), "open_welcome_confirm_ok")
        follow(controller.get(), mutableListOf())
        assertTrue(texts(controller.get().window.decorView).contains("Ad: splash"))
        controller.recreate()
        follow(controller.get(), mutableListOf())
        assertTrue(texts(controller.get().window.decorView).contains("Ad: splash"))
        // The earlier ad page is not brought back beside the new one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is SplashAdFragment })
    }

    @Test
    fun refusingConsentTwiceEndsTheSplash() {
        val started = mutableListOf<Class<*>>()
        val splash = follow(Robolectric.buildActivity(LaunchTarget::class.java).setup().get(), started)
        // Each refusal of the short dialog brings the longer one; refusing that asks again, twice at most.
        repeat(3) {
            tap(splash, "open_welcome_disagree")
            follow(splash, started)
            assertTrue(screen(splash).flatMap { texts(it) }.contains(if (it % 2 == 0) "open_welcome_continue" else "open_welcome_confirm_ok"))
        }
        tap(splash, "open_welcome_disagree")
        follow(splash, started)
        assertTrue(splash.isFinishing)
        assertEquals(listOf(SplashActivity::class.java), started)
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
        // The charge, usage-stats and repair pages are built: the tab host keeps all three tabs.
        assertEquals(listOf("充电", "耗电", "修复"), (0 until tabs.tabLayout.tabCount).map { tabs.tabLayout.getTabAt(it)!!.text })

        val other = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        val news = NewsTab()
        other.supportFragmentManager.beginTransaction().replace(android.R.id.content, news).commitNow()
        ShadowLooper.idleMainLooper()
        // Its page's key is hidden: the tab shows its empty state with the reason.
        assertTrue(texts(other.window.decorView).any { it.startsWith("no page for ") })
    }
}
