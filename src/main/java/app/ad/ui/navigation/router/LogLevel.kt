package app.ad.ui.navigation.router

/** The level the ad container lifecycle logs at (see app.ad.ui.navigation.log.AdLogger). */
enum class LogLevel {
    INFO
}
