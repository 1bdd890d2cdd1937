package app.base.framework.core.di.provider

import lib.common.util.ScreenUtils

object AppSettings {
    /**
     * The size a dialog's width is measured from: the screen's width, as the sibling dialogs measure it
     * (RedPacketAwardDialog: screen width less 74dp).
     */
    @JvmStatic
    fun displayHeight(): Int = ScreenUtils.getScreenWidth()
}
