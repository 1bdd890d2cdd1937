/*
 * A usage-stats tab built on BaseSession: it provides its page from a route path, a fixed type
 * code, a display name and an icon drawable.
 */
package app.home.tab

import app.cache.prefs.CacheListeners
import app.news.fetch.PageSource
import app.session.BaseSession
import com.android.nwctsiu.dkhctstech.R
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

public class UsageStatsTab : BaseSession() {

        override val listeners: Observable<Fragment>
            get() = PageSource("/usageStats/fm/home")

        override fun report()
        {
            // Each call to report logs this event name, which differs from the route's wording.
            CacheListeners.instance.trackEvent("Z_rank_tab")
        }

        override fun getType(): Int {
            return 40004
        }

        override fun getName(): String {
            return "耗电"
        }

        override fun getPriority(): Int {
            return R.drawable.sec
        }

}
