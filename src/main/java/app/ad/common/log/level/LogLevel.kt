package app.ad.common.log.level

/** The level the ad request callbacks log at (see app.ad.common.log.print.log). */
enum class LogLevel {
    DEBUG
}
