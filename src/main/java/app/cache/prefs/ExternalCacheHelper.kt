package app.cache.prefs

import app.platform.shell.core.AppRuntime

/**
 * The app's test-mode switch, as its callers use it: the news SDK's `debug` argument (NewsConfig), the
 * console's "enabled" line (ConsoleViewModel), a parameter of the config request (AppConfigImpl) and the
 * SDK set-up (SdkInitializer hands it to the SDK's cache start-up). The tree does not say where the
 * switch was read from; here it is the process's debug flag ([AppRuntime], set from the app's config
 * options while the process starts).
 */
object ExternalCacheHelper {
    @JvmStatic
    fun getInstance(): ExternalCacheHelper = this

    val cache: ExternalCacheHelper
        get() = this

    @JvmStatic
    fun isCacheAvailable(): Boolean = AppRuntime.isDebug()
}
