/*
 * Keeps the tab strip and pager held by a TabContainer in step with its list of tab items, and
 * shows badges on tab views from local broadcasts. updateTabs gives an owner to each item that
 * lacks one and drops items still without an owner. It then passes the rest to one lazily built
 * ListPagerAdapter and sets each tab's text and custom view from the adapter item at the same
 * index. As a lifecycle observer it listens for badge broadcasts between ON_CREATE and ON_DESTROY,
 * and finds the target tab through the same adapter items.
 */
package app.home.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.common.util.log.AppLogger
import app.tabs.adapter.ListPagerAdapter
import app.holder.AppHolder
import app.holder.Badgeable
import core.base.app.common.framework.page.ViewHelper
import com.google.android.material.tabs.TabLayout

/**
 * Badge updates arrive only while this object is added as an observer to a lifecycle that has
 * reached ON_CREATE.
 */
class TabController(
    private val activity: ViewHelper,
    private val tabContainer: TabContainer
) : LifecycleEventObserver {
    /**
     * Built on the first adapter() call from the activity's supportFragmentManager. The same
     * instance then serves every updateTabs call, so the pager keeps one adapter and only its
     * contents change.
     */
    private val tabPagerAdapter: ListPagerAdapter by lazy {
        ListPagerAdapter(
            fm = activity.supportFragmentManager
        )
    }

    companion object {
        val TAG = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 124)
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            this@TabController.tabContainer.setTabItem(position, adapter().items[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }

    /**
     * Handles one action. tabType and count fall back to -1 when their extras are missing, and
     * isSelected falls back to false.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            AppLogger.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 27),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 245) + action
            )

            when (action) {
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 123) -> {
                    val tabType = intent.getIntExtra(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 185), -1)
                    val isSelected = intent.getBooleanExtra(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 105), false)
                    val count = intent.getIntExtra(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 188), -1)
                    val builder = StringBuilder()
                    oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.O000OOO0(byteArrayOf(), 149, builder, isSelected)
                    AppLogger.log(
                        oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 123),
                        builder.append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 230)).append(count).toString()
                    )
                    // A positive count sets a numeric badge. Any other value, including 0 or a
                    // missing extra (-1), sets the badge from the isSelected flag instead. For
                    // example, count 3 gives setBadge(number = 3), while count 0 with isSelected
                    // true gives setBadge(true).
                    if (count > 0) {
                        // The tab is looked up by type among the current adapter items, so a
                        // broadcast that arrives before updateTabs has filled the adapter finds
                        // nothing.
                        val tab = TabFinder.getTabForType(
                            tabLayout = this@TabController.tabContainer.tabLayout,
                            tabs = this@TabController.adapter().items,
                            type = tabType
                        )
                        // When no tab matches the type, the receiver logs the type and stops, and
                        // no badge changes. A matching tab whose custom view does not implement
                        // Badgeable is also left unchanged.
                        tab ?: run {
                            AppLogger.log(
                                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 38),
                                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 149) + tabType.toString()
                            )
                            return
                        }
                        (tab.customView as? Badgeable)?.setBadge(number = count)
                    } else {
                        val tab = TabFinder.getTabForType(
                            tabLayout = this@TabController.tabContainer.tabLayout,
                            tabs = this@TabController.adapter().items,
                            type = tabType
                        )
                        tab ?: run {
                            AppLogger.log(
                                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 39),
                                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 11) + tabType.toString()
                            )
                            return
                        }
                        (tab.customView as? Badgeable)?.setBadge(isSelected)
                    }
                }
            }
        }

    }

    /**
     * Only ON_CREATE and ON_DESTROY are acted on, and every other event is ignored. Registering
     * and unregistering in these two events pairs each registration with one removal over the
     * owner's lifetime.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            AppLogger.log(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 127),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 231)
            )
            val intentFilter = IntentFilter()
            intentFilter.addAction(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 244))
            // A receiver registered with LocalBroadcastManager gets only broadcasts sent through
            // the same in-process manager, not system-wide ones.
            LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, intentFilter)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            AppLogger.log(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 85),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 253)
            )
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
        }
    }

    fun updateTabs() {

        AppLogger.log(
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 243),
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 89)
        )
        val tabItems = tabContainer.items
        // A null or empty item list logs a warning and returns early. The adapter and the tabs
        // then keep whatever they showed before.
        if (tabItems.isNullOrEmpty()) {
            AppLogger.logger.warn(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 209) + " " +
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 188)
            )
            return
        }

        AppLogger.log(
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 89),
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 221)
        )

        // Resolve missing owners, first by creating one, then from the item's reference
        tabItems.forEach {
            it.apply {
                if (this.owner == null) {
                    // The owner is written onto the item itself, so it stays set for later calls.
                    // If createOwner or ref?.get() throws, the stack trace is printed and the
                    // owner stays null, so the item is tried again on the next call.
                    owner = try {
                        this.createOwner() ?: this.ref?.get()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }

        AppLogger.log(
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 152),
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 235)
        )

        // Keep only the tabs that have an owner
        val activeTabs = tabItems
            .toMutableList()
            .apply {
                // Filtering works on a copy, so tabContainer.items still holds the ownerless
                // items. For example, with items A (has owner), B (createOwner threw) and C
                // (resolved now), the active tabs are A and C, and B is kept for a later retry.
                val iterator = iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().owner == null) {
                        iterator.remove()
                    }
                }
            }

        AppLogger.log(
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 16),
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 210) + activeTabs.size
        )

        // The adapter is attached to the pager only once. Later calls just replace its contents
        // through update.
        if (tabContainer.viewPager.adapter == null) {
            tabContainer.viewPager.adapter = adapter()
        }
        // This must run before the loop below, which reads adapter().items by tab index.
        adapter().update(activeTabs)

        // Update tab names and custom views
        AppLogger.log(
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 176),
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 234) + tabContainer.tabLayout.tabCount
        )
        // Each tab index i is expected to match adapter().items[i]. If there are more tabs than
        // adapter items, the lookup at that index fails.
        for (i in 0 until tabContainer.tabLayout.tabCount) {
            // Indexes that have no tab are skipped and left untouched.
            val tab = tabContainer.tabLayout.getTabAt(i) ?: continue
            val tabData = adapter().items[i]
            val view =
                AppHolder.sharedInstance.value.viewFactory.apply(activity, tab, tabData)
            val builder = StringBuilder()
            oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.o0oO0Oo0(byteArrayOf(), 37, builder, i)
            AppLogger.log(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 35),
                builder.append(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 38)).append(tabData.name).toString()
            )
            tab.text = tabData.name
            // This custom view replaces the tab's default view. The badge receiver later casts it
            // to Badgeable.
            tab.customView = view
        }

        // The container is refreshed once, after every tab has its text and view.
        tabContainer.refresh()
        AppLogger.log(
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 175),
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 175)
        )
    }

    /**
     * This is the only path to the pager adapter, and the first call creates it.
     */
    fun adapter(): ListPagerAdapter {
        return tabPagerAdapter
    }
}
