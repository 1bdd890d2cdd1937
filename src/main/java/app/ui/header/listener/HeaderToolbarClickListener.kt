/*
 * Forwards a click on the bound view to the toolbar listener's right-click handler; it does
 * nothing when no listener is set.
 */
package app.ui.header.listener

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class HeaderToolbarClickListener(val toolbar: CommonHeaderToolbar) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        toolbar.listener?.onRightClick()
    }
}
