/*
 * Opens the about and settings fragments by their router paths inside a bare AppCompat activity,
 * then drives them through clicks. The about test counts the rows, finds the version text, taps
 * the first row until a password dialog appears, and checks that a wrong entry closes it, leaves
 * the console flag false and adds no console dialog. The settings test toggles a switch and reads
 * the time it stores. host runs first in each test, because it supplies the activity and fragment
 * that the assertions read.
 */
package app.open

import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import app.about.fragment.AboutFragment
import app.console.DialogFragmentRequest
import app.crypto.StringDecryptor
import app.open.settings.SettingFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.android.nwctsiu.dkhctstech.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The about and settings pages, each opened by its route, and the console gate behind the about page's first row. */
@RunWith(RobolectricTestRunner::class)
class OpenPagesTest {

    /**
     * Returns the app's numbered hidden strings; the tests use them only as store keys, never
     * relying on their text.
     */
    private fun hidden(key: Int) = StringDecryptor.decrypt(byteArrayOf(), key)

    private fun host(route: String): Pair<AppCompatActivity, Fragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its views inflate with an AppCompat
        // theme.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        // The callers' routes to these pages are hidden (README): the page is opened by its own route.
        val page = ARouter.getInstance().build(route).navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Drains work the fragment posted to the main looper while starting.
        ShadowLooper.idleMainLooper()
        return activity to page
    }

    @Test
    fun theAboutPageListsItsRowsAndItsFirstRowAsksForTheConsolePasswordAfterEightTaps() {
        val (activity, page) = host("/open/fragment/about")
        val list = (page as AboutFragment).aboutBinding.recyclerView
        // Without a measure and layout pass, the list creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        // The version row shows the installed package's version (the manifest's versionName).
        fun texts(v: android.view.View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        assertTrue(texts(list).any { it.endsWith("1.0") })
        val first: RecyclerView.ViewHolder = list.findViewHolderForAdapterPosition(0)!!
        // Seven taps are not enough; the check after it accepts either no dialog ever shown or an
        // earlier one that is no longer showing.
        repeat(7) { first.itemView.findViewById<android.view.View>(R.id.about_item_container).performClick() }
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        // The eighth tap opens the password dialog.
        first.itemView.findViewById<android.view.View>(R.id.about_item_container).performClick()
        val input = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(input.isShowing)

        // A wrong password is refused: the input closes, the console stays locked and is not shown.
        val field = findEdit(input.window!!.decorView)
        // What is typed there is masked
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        field.setText("wrong-password")
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(input.isShowing)
        // decodeBool gives false for a missing key too, so this holds whether the flag was never
        // written or was written false.
        assertFalse(MMKV.defaultMMKV().decodeBool(hidden(191)))
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragmentRequest.ConsoleDialog })
    }

    /**
     * Searches depth first; a child subtree without an EditText throws and runCatching drops it.
     * When no child has one, first() throws NoSuchElementException to the caller.
     */
    private fun findEdit(view: android.view.View): EditText = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).mapNotNull {
            runCatching { findEdit(view.getChildAt(it)) }.getOrNull()
        }.first()
        else -> throw NoSuchElementException()
    }

    @Test
    fun theSettingsNews24HourSwitchRecordsWhenItWasTurnedOnAndClearsItWhenOff() {
        val (_, page) = host("/open/fragment/setting")
        val switch = (page as SettingFragment)
            .findPreference<SwitchPreferenceCompat>(page.getString(R.string.open_key_lsc_news_close_24h))!!
        val store = MMKV.defaultMMKV()
        val before = System.currentTimeMillis()
        // Forcing it off first makes the click always turn it on, whatever state a previous run
        // saved.
        switch.isChecked = false
        switch.performClick()
        assertTrue(switch.isChecked)
        // The stored time is at least the time taken before the click, so it was written by this
        // click.
        assertTrue(store.decodeLong(hidden(202), 0L) >= before)
        switch.performClick()
        // A default of -1 tells a stored 0 apart from a key that is missing.
        assertEquals(0L, store.decodeLong(hidden(202), -1L))
    }
}
