package app.gift

import androidx.appcompat.app.AppCompatActivity
import app.cash.money.dialog.RedPacketAwardDialog
import app.crypto.StringDecryptor
import app.gift.dialog.RedPacketDialogPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.android.nwctsiu.dkhctstech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The red-packet award dialog, opened by its route and shown through the reward dialogs' presenter. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {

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
}
