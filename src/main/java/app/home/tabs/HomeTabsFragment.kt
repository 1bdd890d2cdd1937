package app.home.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cache.SessionCache
import app.cache.prefs.AppBootstrap
import app.common.kits.ui.R
import app.common.kits.ui.databinding.LayoutTabHomeBinding
import app.home.tab.BatteryChargeTab
import app.home.tab.RepairTab
import app.home.tab.UsageStatsTab
import app.session.BaseSession
import com.google.android.material.tabs.TabLayout
import core.base.app.common.framework.page.ViewHelper

/**
 * The home page's tabs (layout kits__layout_tab_home): a tab bar over the pages of the tabs registered in
 * [SessionCache], ordered by type. [TabController] fills both once the app's start-up has run
 * ([AppBootstrap.initFlag]); it keeps the tabs whose page can be made.
 */
class HomeTabsFragment : Fragment(), TabContainer {

    private var binding: LayoutTabHomeBinding? = null

    override val tabLayout: TabLayout
        get() = binding!!.tabLayout

    override val viewPager: ViewPager
        get() = binding!!.viewPager

    override val items: List<BaseSession>
        get() = SessionCache.getInstance().entries.values.sortedBy { it.getType() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessions = SessionCache.getInstance()
        for (tab in listOf(BatteryChargeTab(), UsageStatsTab(), RepairTab())) {
            if (tab.getType() !in sessions.entries) {
                tab.name = tab.getName()
                sessions.store(tab)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: LayoutTabHomeBinding =
            DataBindingUtil.inflate(inflater, R.layout.kits__layout_tab_home, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = TabController(requireActivity() as ViewHelper, this)
        viewLifecycleOwner.lifecycle.addObserver(controller)
        tabLayout.setupWithViewPager(viewPager)
        AppBootstrap.initFlag.observe(viewLifecycleOwner, BooleanObserver<Boolean>(controller))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the selected tab's page again after the tabs were rebuilt. */
    override fun refresh() {
        tabLayout.getTabAt(viewPager.currentItem)?.select()
    }

    /** Opens the page of [item], the tab at [position], and reports the tab. */
    override fun setTabItem(position: Int, item: BaseSession) {
        viewPager.currentItem = position
        item.report()
    }
}
