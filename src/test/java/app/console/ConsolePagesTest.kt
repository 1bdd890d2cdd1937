package app.console

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.calneria.TimeAbKeys
import app.console.core.panel.databinding.PppItemBinding
import app.strings.ByteText
import com.android.nwctsiu.dkhctstech.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The console pages behind the console gate, each hosted directly (the gate itself is not passed). */
@RunWith(RobolectricTestRunner::class)
class ConsolePagesTest {

    private fun host(page: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return activity
    }

    private fun rows(list: RecyclerView): List<Pair<String, String>> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }.map {
            val b = androidx.databinding.DataBindingUtil.getBinding<PppItemBinding>(it.itemView)!!
            b.titleView.text.toString() to b.valueView.text.toString()
        }
    }

    @Test
    fun consoleFragment3ListsItsThreeRowsAndItsSwitchWritesTheTimeAbKey() {
        val page = ConsoleFragment3()
        host(page)
        val list = page.binding.recyclerView
        // No config rules have been fetched: each row shows the page's "no config" text, or its "no rules" text when
        // an earlier test of the run fetched a config without rules (hidden strings, their stand-ins here).
        val values = rows(list).map { it.second }
        assertEquals(3, values.size)
        val placeholder = values.first()
        assertTrue(placeholder == ByteText.decode(byteArrayOf(), 127) || placeholder == ByteText.decode(byteArrayOf(), 233))
        assertTrue(values.all { it == placeholder })
        page.binding.checkBox.isChecked = true
        assertTrue(MMKV.defaultMMKV().decodeBool(TimeAbKeys.enabledKey, false))
    }

    @Test
    fun wbVerConsoleFragmentShowsItsTitleAndNoRowsWhileItsAssetNamesAreHidden() {
        val page = WbVerConsoleFragment()
        val activity = host(page)
        val title = activity.findViewById<TextView>(R.id.console_list_title)
        assertEquals(lib.text.codec.ByteText.ByteStrings.decrypt(byteArrayOf(), 247), title.text.toString())
        // The asset folder and the config file it lists are hidden names: nothing is found, no rows.
        assertEquals(0, page.provideRecyclerView().adapter!!.itemCount)
    }

    @Test
    fun theConsoleDialogHoldsTheConsolePageWithItsEighteenRows() {
        // Opened directly, as the gate would once the password is right (no key is made here).
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        DialogFragmentRequest().show(activity.supportFragmentManager, "console").subscribe()
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragmentRequest.ConsoleDialog>().single()
        val page = dialog.childFragmentManager.findFragmentById(R.id.console_dialog_frame) as ConsoleFragment
        val rows = rows(page.binding.recyclerView)
        assertEquals(18, rows.size)
        assertEquals(app.crypto.StringDecryptor.decrypt(byteArrayOf(), 233), rows[0].first)
        // The installed package's version and code; no session is held (the "no session" text, a hidden string).
        assertEquals("1.0" + app.crypto.StringDecryptor.decrypt(byteArrayOf(), 83) + "1)", rows[2].second)
        assertEquals(app.crypto.StringDecryptor.decrypt(byteArrayOf(), 248), rows[8].second)
        assertTrue(rows.none { it.second.contains("Exception") })
    }
}
