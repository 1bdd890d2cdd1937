package app.config2

/**
 * The base URL of the app's own servers (config, news). A run or a test points the app's HTTP at a server
 * on this machine by setting the system property [PROPERTY], e.g. "http://127.0.0.1:41234/"
 * (stubs/localserver/LocalServer sets it when it starts). Without the property the app's own address is used
 * as written: in this build that is the hidden-string stand-in (e.g. "25"), which is no URL, so Retrofit
 * refuses it and the request fails like an offline one; no request leaves the machine.
 */
object ServerSettings {
    const val PROPERTY = "app.server.baseUrl"

    /** The set base URL (ending in "/"), else [appUrl] unchanged. Read on every call. */
    @JvmStatic
    fun baseUrl(appUrl: String): String {
        val set = System.getProperty(PROPERTY)
        if (set.isNullOrBlank()) return appUrl
        return if (set.endsWith("/")) set else "$set/"
    }
}
