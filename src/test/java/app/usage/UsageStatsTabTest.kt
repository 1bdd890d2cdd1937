/*
 * Drives the usage-stats page reached by the "/usageStats/fm/home" route through both usage-access
 * states. With the get_usage_stats app op denied it expects the empty view and a loaded battery
 * animation. It then allows the op, adds one daily record for this package and reloads, expecting
 * the empty view gone and one row of 60 000 ms shown as "01分钟". The page reads off the main
 * thread, so each wait polls the main looper against a five-second deadline.
 */
package app.usage

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.usage.power.UsageStatsFragment
import app.usagestats.binding.ImageItemBaseBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The usage-stats tab's page, by the route its tab names: the empty view without usage access, today's apps with it. */
@RunWith(RobolectricTestRunner::class)
class UsageStatsTabTest {

    @Test
    fun withoutUsageAccessThePageShowsItsEmptyViewAndWithItTodaysApps() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Denying the op for this uid and package is what leaves the page without usage access.
        shadowOf(appOps).setMode("android:get_usage_stats", Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/usageStats/fm/home").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        page as UsageStatsFragment
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
        // The battery animation (consume_power/, by the battery level) loads off the main thread.
        val loaded = System.currentTimeMillis() + 5_000
        // Stops once a composition is set or 5 s pass, so a load that never finishes fails at
        // assertNotNull instead of hanging.
        while (page.binding.animView.composition == null && System.currentTimeMillis() < loaded) ShadowLooper.idleMainLooper()
        assertNotNull(page.binding.animView.composition)

        shadowOf(appOps).setMode("android:get_usage_stats", Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        // Timestamps within the last second put the record in today; 60 000 ms of foreground time
        // is exactly one minute.
        shadowOf(usage).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(app.packageName).setFirstTimeStamp(now - 1000).setLastTimeStamp(now)
                .setTotalTimeInForeground(60_000).build()
        )
        // Called directly after allowing the op, so the page reads the new state.
        page.loadUsageStats()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, page.binding.emptyView.visibility)
        // The list is read off the main thread and set on it.
        val until = System.currentTimeMillis() + 5_000
        while (page.adapter.data.isEmpty() && System.currentTimeMillis() < until) ShadowLooper.idleMainLooper()
        assertEquals(listOf(60_000L), page.adapter.data.map { it.usageTime })
        // A whole minute shows as the minute alone.
        ShadowLooper.idleMainLooper()
        // The extra idle lets the list bind row 0; before that findViewHolderForAdapterPosition
        // can give null.
        val row = page.binding.list.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<*>
        // 60 000 ms gives 1 minute, padded to two digits with no seconds part.
        assertEquals("01分钟", (row.dataBinding as ImageItemBaseBinding).subTitle.text.toString())
    }
}
