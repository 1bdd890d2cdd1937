/*
 * Checks whether this app may read usage statistics, and sorts usage items in place by time. The
 * permission check asks AppOpsManager about the get-usage-stats op for this process's uid and
 * package, and picks the API call by SDK level.
 */
package app.usage.util

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.os.Build
import android.os.Process
import app.cache.prefs.AppBootstrap
import app.common.coroutines.Coroutines
import app.di.AppContext
import app.core.lib.base.log.util.Logger
import app.usagestats.mapper.item.UsageStatsItem

object UsageStatsHelper {
    val manager = Logger.create("usage:stats:manager")

    val packageNames = arrayOf(AppBootstrap.appConfig.getPackageName())

    /**
     * The safe cast gives null rather than throwing if the service is missing.
     */
    val usageStatsManager by Coroutines.lazy {
        AppContext.baseAppComponent.context().getSystemService("usagestats") as? UsageStatsManager
    }

    fun hasUsageStatsPermission(): Boolean {
        val appOpsManager =
            AppContext.baseAppComponent.context().getSystemService("appops") as AppOpsManager
        val mode: Int = if (Build.VERSION.SDK_INT >= 29) {
            appOpsManager.unsafeCheckOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                AppContext.baseAppComponent.context().packageName
            )
        } else {
            appOpsManager.checkOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                AppContext.baseAppComponent.context().packageName
            )
        }
        // Only an explicit allow counts, so MODE_DEFAULT and MODE_IGNORED both give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    // Quicksort of a[lo..hi] in descending order of usageTime
    fun sortByTime(a: ArrayList<UsageStatsItem>, lo: Int, hi: Int) {
        // The first element is the pivot, so lo must be a valid index. For usage times [3,5,1]
        // with x=3, j stops at 5 and swaps it into index 0, giving [5,3,1]. Then i moves to 1 and
        // meets j.
        val x = a[lo].usageTime
        var i = lo
        var j = hi
        while (j > i) {
            while (j > i && a[j].usageTime <= x) j--
            if (a[j].usageTime > x) {
                val swap = a[j]
                a[j] = a[i]
                a[i] = swap
            }
            while (j > i && a[i].usageTime >= x) i++
            if (a[i].usageTime < x) {
                val swap = a[i]
                a[i] = a[j]
                a[j] = swap
            }
        }
        if (i > lo) sortByTime(a, lo, i - 1)
        if (j < hi) sortByTime(a, j + 1, hi)
    }
}
