package app.usage.power

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.charge.status.level.ChargeLevel
import app.feature.usage.helper.anim.data.PowerData
import app.help.mapper.manager.BatteryMonitor
import app.usage.adapter.UsageStatsAdapter
import app.usage.util.AppComponents
import app.usage.util.UsageStatsHelper
import app.usagestats.binding.UsageStatsFragmentBinding
import app.usagestats.mapper.item.UsageStatsItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.nwctsiu.dkhctstech.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The usage-stats ("耗电") tab, route "/usageStats/fm/home" (app.home.tab.UsageStatsTab): a battery animation picked
 * by the battery level (PowerLevelRunnable, CompositionListener) over today's list of apps by foreground time
 * (UsageStatsAdapter). Without the usage-access permission the empty view is shown; it opens the system's
 * usage-access settings.
 */
@Route(path = "/usageStats/fm/home")
class UsageStatsFragment : Fragment() {

    lateinit var binding: UsageStatsFragmentBinding

    /** The battery band the last reading falls in. */
    var powerLevel = ChargeLevel.HIGH

    /** The band whose animation is loaded (NONE until the first load). */
    var currentLevel = ChargeLevel.NONE

    val adapter = UsageStatsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.usage_stats_fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.emptyView.setOnClickListener {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.animView.post(PowerLevelRunnable(this, PowerData(BatteryMonitor.batteryInfo.score)))
        loadUsageStats()
    }

    /** Shows today's apps by foreground time, or the empty view while the permission is missing. */
    fun loadUsageStats() {
        if (!UsageStatsHelper.hasUsageStatsPermission()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            return
        }
        binding.emptyView.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val items = withContext(Dispatchers.IO) { readTodayItems() }
            adapter.setList(items)
        }
    }

    private fun readTodayItems(): ArrayList<UsageStatsItem> {
        val manager: UsageStatsManager = UsageStatsHelper.usageStatsManager ?: return ArrayList()
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, System.currentTimeMillis())
            ?: return ArrayList()
        val pm = AppComponents.packageManager
        // One row per package: the daily buckets of a package are summed
        val totals = LinkedHashMap<String, Long>()
        for (stat in stats) {
            if (stat.totalTimeInForeground <= 0) continue
            totals[stat.packageName] = (totals[stat.packageName] ?: 0L) + stat.totalTimeInForeground
        }
        val items = ArrayList<UsageStatsItem>()
        for ((pkg, time) in totals) {
            try {
                val info = pm.getApplicationInfo(pkg, 0)
                items.add(UsageStatsItem(pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info), time))
            } catch (e: PackageManager.NameNotFoundException) {
                // Uninstalled since: left out
            }
        }
        if (items.size > 1) UsageStatsHelper.sortByTime(items, 0, items.size - 1)
        return items
    }
}
