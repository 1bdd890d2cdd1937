package app.logging.tags

/** Log tags of the app's parts; written with [app.logging.log]. */
enum class LogTag {
    WIDGET
}
