package app.ui.lib.common

import com.mc.cpyr.lib_common.R

/** Layout resource ids of the lib_common widgets, under the names the widgets use. */
object Layouts {
    val libcommmon_view_count_down_close: Int
        get() = R.layout.libcommmon_view_count_down_close

    val libcommon_layout_cash_progress: Int
        get() = R.layout.libcommon_layout_cash_progress
}
