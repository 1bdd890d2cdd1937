package app.ui.lib.common

import com.mc.cpyr.lib_common.R

/** Styleable attribute sets of the lib_common widgets, under the names the widgets use. */
object Styleable {
    val CountDownCloseView: IntArray
        get() = R.styleable.CountDownCloseView

    val CountDownCloseView_count_down_time: Int
        get() = R.styleable.CountDownCloseView_count_down_time

    val CashProgressLayout: IntArray
        get() = R.styleable.CashProgressLayout

    val CashProgressLayout_mode: Int
        get() = R.styleable.CashProgressLayout_mode
}
