package app.logging.base

/**
 * A logger named by its subclass. The writes are the extensions in ads.nativeview.util.logging
 * (logInfo, logError), which log under [name].
 */
abstract class AdLogger {
    abstract val name: String
}
