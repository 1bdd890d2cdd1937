package app.network.proxy.state

import android.content.Context
import android.util.Log

/**
 * The checks app.init2.AppInitializer's ReadyCheck combines into "hold the ads back" (a condition of the ad
 * router's QueryBuilder): traffic through a proxy, a restricted device, a restricted region. The tree shows only
 * the calls. Here the proxy check reads the system proxy settings; no device or region is restricted.
 */
object RouterResult {

    /** True when an HTTP or HTTPS proxy is set for the process. */
    fun shouldRunProxy(): Boolean =
        !System.getProperty("http.proxyHost").isNullOrEmpty() || !System.getProperty("https.proxyHost").isNullOrEmpty()

    fun isDeviceRestricted(context: Context): Boolean = false

    fun isRestrictedRegion(): Boolean = false

    /** Records that the check held the ads back [count] more times (Android log). */
    fun reportCount(count: Int) {
        Log.i("RouterResult", "restricted +$count")
    }
}
