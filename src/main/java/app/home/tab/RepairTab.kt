package app.home.tab

import app.cache.prefs.CacheListeners
import app.news.fetch.PageSource
import app.session.BaseSession
import com.android.nwctsiu.dkhctstech.R
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2
import oOOOooOO.O00O0000.O00O0000.ooOOOOO0.o0O0oo0_2

public class RepairTab : BaseSession() {

        override val listeners: o0O0oo0_2<oo000O_2>
            get() = PageSource("/repair/fm/home")

        override fun report()
        {
            // Distinct from the Z_rank_tab event sent by UsageStatsTab.
            CacheListeners.instance.onEvent("Z_repair_tab")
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

        override val owner: oo000O_2?
            get() = null

}
