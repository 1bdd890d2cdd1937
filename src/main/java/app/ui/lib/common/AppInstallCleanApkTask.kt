package app.ui.lib.common

import com.mc.cpyr.lib_common.R

/** View ids of the close button's layout (libcommmon_view_count_down_close), under the names CountDownCloseView uses. */
object AppInstallCleanApkTask {
    val withdrawViewCloseTimeTv: Int
        get() = R.id.withdraw_view_close_time_tv

    val withdrawViewCloseIv: Int
        get() = R.id.withdraw_view_close_iv
}
