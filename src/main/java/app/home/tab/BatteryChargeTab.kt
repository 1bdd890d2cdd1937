package app.home.tab

import app.news.fetch.PageSource
import app.session.BaseSession
import com.android.nwctsiu.dkhctstech.R
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2
import oOOOooOO.O00O0000.O00O0000.ooOOOOO0.o0O0oo0_2

public class BatteryChargeTab : BaseSession() {

        override val listeners: o0O0oo0_2<oo000O_2>
            get() = PageSource("/batteryCharge/fm/home")

        /**
         * Left empty, so this tab sends no event, unlike the usage and repair tabs.
         */
        override fun report()
        {
        }

        override fun getType(): Int {
            return 40002
        }

        override fun getName(): String {
            return "充电"
        }

        override fun getPriority(): Int {
            // Returns a drawable resource id, not a rank number.
            return R.drawable.t96
        }

        override val owner: oo000O_2?
            get() = null

}
