/*
 * Reports the page title once, through a router-resolved DataCallback, when the user scrolls far
 * enough down.
 */
package app.web

import android.view.View
import app.navigation.router2.Router
import app.callback2.DataCallback
import common.codec.ByteText
import me.jessyan.autosize.utils.ScreenUtils

internal class ScrollListener(private val fragment: AppInstallPopupViewModel) : View.OnScrollChangeListener {

    // Reports once, when the page has been scrolled past two thirds of the screen height
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // For example, on a 1920-pixel-high screen the threshold is 1920 * 2 / 3 = 1280, since
        // integer division rounds down.
        if (!this.fragment.scrollReported.get() && scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            Router.navigate<DataCallback>(ByteText.decode(byteArrayOf(), 204))?.let { dataCallback ->
                dataCallback.doThings(fragment.title)
            }
            // Set even when no callback resolves, so the check never fires again.
            this.fragment.scrollReported.set(true)
        }
    }
}
