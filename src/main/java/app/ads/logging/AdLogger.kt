package app.ads.logging

/**
 * A logger named by its subclass: [getBaseUrl] gives the log tag (app.config2.ServerConfig keeps it in its
 * `baseUrl` field). Written to by ads.nativeview.log.util.debugLog.
 */
abstract class AdLogger {
    abstract fun getBaseUrl(): String
}
