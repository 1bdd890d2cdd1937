/*
 * A repair tab built on BaseSession: it provides its page from a route path, a fixed type code, a
 * display name and an icon drawable.
 */
package app.home.tab

import app.cache.prefs.CacheListeners
import app.news.fetch.PageSource
import app.session.BaseSession
import com.android.nwctsiu.dkhctstech.R
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

public class RepairTab : BaseSession() {

        override val listeners: Observable<Fragment>
            get() = PageSource("/repair/fm/home")

        override fun report()
        {
            // Each call to report logs this analytics event through the shared CacheListeners
            // instance.
            CacheListeners.instance.trackEvent("Z_repair_tab")
        }

        override fun getType(): Int {
            return 40005
        }

        override fun getName(): String {
            return "修复"
        }

        override fun getPriority(): Int {
            return R.drawable.ibg
        }

}
