package app.gift

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.cash.money.dialog.RedPacketAwardDialog
import app.crypto.StringDecryptor
import app.gift.dialog.AwardSuccessDialog
import app.gift.dialog.RedPacketDialogPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.android.nwctsiu.dkhctstech.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The red-packet award dialog, opened by its route and shown through the reward dialogs' presenter. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theRedPacketAwardShowsAndItsCloseReportsNoReward() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog")
            .navigation() as RedPacketAwardDialog
        val results = mutableListOf<Int>()
        RedPacketDialogPresenter(activity).showCountdownDialog(dialog, activity.supportFragmentManager, "award") {
            results.add(it)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.dialog!!.isShowing)
        // No amount given: the amount line shows its "none" text.
        assertEquals(StringDecryptor.decrypt(byteArrayOf(), 4), dialog.binding.tvAmount.text.toString())

        dialog.binding.ivClose.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(RedPacketAwardDialog.NO_VALUE - 2), results)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("award") == null)
    }

    @Test
    fun theAwardSuccessDialogShowsItsCloseWhenItsCountdownEndsAndTheCloseLeavesIt() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val dialog = AwardSuccessDialog.newInstance(30f)
        val results = mutableListOf<Int>()
        RedPacketDialogPresenter(activity).showCountdownDialog(dialog, activity.supportFragmentManager, "success") {
            results.add(it)
        }
        // Its action button's animation file name is hidden text (README): the animation library throws at the
        // first layout, where a run ends; the countdown has started, and the test goes on past that stop.
        assertThrows(IllegalStateException::class.java) { ShadowLooper.idleMainLooper() }
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, dialog.binding.closeView.visibility)
        // the window is placed at the top: the attributes its view root was given say so
        val root = View::class.java.getMethod("getViewRootImpl").invoke(dialog.dialog!!.window!!.decorView)
        val placed = root.javaClass.getDeclaredField("mWindowAttributes").apply { isAccessible = true }.get(root)
        assertEquals(Gravity.TOP, (placed as WindowManager.LayoutParams).gravity)

        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, dialog.binding.closeView.visibility)
        dialog.binding.closeView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("success") == null)
    }
}
