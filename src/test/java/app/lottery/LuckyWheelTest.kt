package app.lottery

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.games.modules.common.data.gold.GoldRepository
import app.games.modules.common.dialog.ChoiceDialog
import app.games.modules.common.dialog.GoldRewardDialog
import app.games.modules.common.dialog.LotteryTimesDialog
import app.games.modules.common.dialog.RewardDoubleDialog
import app.games.modules.lottery.dial.viewmodel.LotteryViewModel
import app.lottery.binding.IdRes
import app.slider.state.SliderState
import com.alibaba.android.arouter.launcher.ARouter
import com.android.nwctsiu.dkhctstech.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import lottery.dial.ui.LotteryDialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** The lucky wheel: its page's route, and the wheel page (opened by its own route, since the page's is hidden). */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {

    /** The store outlives a test: a new day's state is saved, as the wheel saves its state. */
    @Before
    fun setUp() = LotteryViewModel().run { saveState(createDefaultState()) }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Opens the wheel page by its own route (the config request runs in place of the io thread). */
    private fun openWheel(): Pair<LotteryDialFragment, LotteryViewModel> {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val wheel = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryDialFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wheel).commitNow()
        ShadowLooper.idleMainLooper()
        return wheel to ViewModelProvider(activity)[LotteryViewModel::class.java]
    }

    /** Taps a shown game dialog's OK. */
    private inline fun <reified T : ChoiceDialog> tapOk(wheel: Fragment) {
        val dialog = wheel.parentFragmentManager.fragments.filterIsInstance<T>().single()
        ((dialog.requireView() as ViewGroup).getChildAt(1) as Button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theWheelRouteOpensItsPageAndOfflineTheWheelStartsANewDayOfThirtyDrawsAndWithNoneLeftATapDrawsNothing() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        assertEquals(LotteryMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // That page adds its wheel by a hidden route (README): the wheel is opened here by its own route.
        // The config request runs in place of the io thread; offline, it fails and the page starts a new day.
        val (wheel, model) = openWheel()
        assertEquals(30, model.remainingTimes.value)

        assertEquals(listOf(0, 0, 0), model.lotteryState.value!!.items.map { it.current })
        // The wheel's ad frame shows its placement's ad through the ad router (the ad SDK's stand-in's placeholder).
        val adFrame = wheel.getBinding().panel.adContainer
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

    @Test
    fun aWheelPageWhoseViewIsGoneNoLongerObservesTheModel() {
        val (wheel, model) = openWheel()
        assertTrue(model.prizeResult.hasObservers())
        // Detached, the page keeps itself but not its view; a new view observes anew, so the old one must stop
        wheel.parentFragmentManager.beginTransaction().detach(wheel).commitNow()
        assertFalse(model.lotteryState.hasObservers() || model.prizeResult.hasObservers())
    }

    @Test
    fun reachingARewardTargetEnablesItsButtonAndATapAddsItsGoldToTheOneBalance() {
        val (wheel, model) = openWheel()
        val before = SliderState.model().goldNum
        // Five draws reach the first reward's target: the page marks it as the draws do.
        val items = model.lotteryState.value!!.items
        items[0].current = 5
        items[0].received = true
        model.lotteryItems.value = items
        ShadowLooper.idleMainLooper()
        val list = wheel.getBinding().panel.recyclerView
        val button = {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(IdRes.lottery_small_red_packet_btn)
        }
        assertTrue(button().isEnabled)

        button().performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(before + 5f, SliderState.model().goldNum)
        assertEquals(before + 5f, GoldRepository.getInstance().currentGold())
        assertFalse(items[0].received)
        assertFalse(button().isEnabled)
    }

    @Test
    fun aPrizeDialogsOkAddsThePrizeItShows() {
        val (wheel, _) = openWheel()
        val before = SliderState.model().goldNum
        wheel.showDrawDialog(60, 40f)
        ShadowLooper.idleMainLooper()
        tapOk<GoldRewardDialog>(wheel)
        assertEquals(before + 40f, SliderState.model().goldNum)

        // Extra draws: OK there offers the prize doubled, "80", and OK takes it.
        wheel.showChanceDialog(5, 40f)
        ShadowLooper.idleMainLooper()
        tapOk<LotteryTimesDialog>(wheel)
        assertEquals("80", wheel.parentFragmentManager.fragments.filterIsInstance<RewardDoubleDialog>().single().text())
        tapOk<RewardDoubleDialog>(wheel)
        assertEquals(before + 120f, SliderState.model().goldNum)
    }
}
