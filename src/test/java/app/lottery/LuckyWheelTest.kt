package app.lottery

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.games.modules.lottery.dial.viewmodel.LotteryViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.android.nwctsiu.dkhctstech.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import lottery.dial.ui.LotteryDialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The lucky wheel: its page's route, and the wheel page (opened by its own route, since the page's is hidden). */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theWheelRouteOpensItsPageAndOfflineTheWheelStartsANewDayOfThirtyDrawsAndWithNoneLeftATapDrawsNothing() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        assertEquals(LotteryMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // That page adds its wheel by a hidden route (README): the wheel is opened here by its own route.
        // The config request runs in place of the io thread; offline, it fails and the page starts a new day.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val wheel = ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wheel).commitNow()
        ShadowLooper.idleMainLooper()
        val model = ViewModelProvider(activity)[LotteryViewModel::class.java]
        assertEquals(30, model.remainingTimes.value)

        assertEquals(listOf(0, 0, 0), model.lotteryState.value!!.items.map { it.current })
        // The wheel's ad frame shows its placement's ad through the ad router (the ad SDK's stand-in's placeholder).
        val adFrame = (wheel as LotteryDialFragment).getBinding().panel.adContainer
        assertEquals("Ad: plaque", ((adFrame.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        // (A draw's prize is random; its red-packet prize dialog stops at hidden text, so draws are not made here.)
        // With every draw used, a tap draws nothing: it says so and the wheel does not turn.
        model.remainingTimes.value = 0
        wheel.getBinding().panel.startButton.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(model.prizeResult.value)
        assertNotNull(model.toastEvent.value)
        assertEquals(0, model.remainingTimes.value)
    }
}
