/*
 * A charging tab built on BaseSession: it provides its page from a route path, a fixed type code,
 * a display name and an icon, and its report hook is empty.
 */
package app.home.tab

import app.news.fetch.PageSource
import app.session.BaseSession
import com.android.nwctsiu.dkhctstech.R
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

public class BatteryChargeTab : BaseSession() {

        override val listeners: Observable<Fragment>
            get() = PageSource("/batteryCharge/fm/home")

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
            // Returns a drawable resource ID rather than a numeric ranking.
            return R.drawable.t96
        }

}
