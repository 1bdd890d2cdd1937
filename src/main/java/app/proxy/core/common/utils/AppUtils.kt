package app.proxy.core.common.utils

import app.cache.prefs.AppBootstrap

object AppUtils {
    /** The audit switch (see AppBootstrap.isSwitchOn): on while the app runs with ads and money hidden. */
    fun isEnabled(): Boolean = AppBootstrap.isSwitchOn()
}
