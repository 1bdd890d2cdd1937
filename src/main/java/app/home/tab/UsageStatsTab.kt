package app.home.tab

import app.cache.prefs.CacheListeners
import app.news.fetch.PageSource
import app.session.BaseSession
import com.android.nwctsiu.dkhctstech.R
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2
import oOOOooOO.O00O0000.O00O0000.ooOOOOO0.o0O0oo0_2

public class UsageStatsTab : BaseSession() {

        override val listeners: o0O0oo0_2<oo000O_2>
            get() = PageSource("/usageStats/fm/home")

        override fun report()
        {
            CacheListeners.instance.onEvent("Z_rank_tab")
        }

        override fun getType(): Int {
            return 40004
        }

        override fun getName(): String {
            return "耗电"
        }

        override fun getPriority(): Int {
            // Returns a drawable resource id despite the getPriority name.
            return R.drawable.sec
        }

        override val owner: oo000O_2?
            get() = null

}
