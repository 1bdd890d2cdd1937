package app.ad.shared.common.core

/** The log the ad load callbacks write to (see app.ad.shared.common.logging.log). */
enum class LogSource {
    TAG
}
