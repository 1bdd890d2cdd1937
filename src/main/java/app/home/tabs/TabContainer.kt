/*
 * Pairs a TabLayout and a ViewPager with the session list behind them, and can refresh or replace
 * one tab's session.
 */
package app.home.tabs

import androidx.viewpager.widget.ViewPager
import app.session.BaseSession
import com.google.android.material.tabs.TabLayout

interface TabContainer {
    val tabLayout: TabLayout
    val viewPager: ViewPager
    val items: List<BaseSession>

    fun refresh()

    fun setTabItem(position: Int, item: BaseSession)
}
