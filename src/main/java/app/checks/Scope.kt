package app.checks

/** The log the ad request dispatcher writes to (see app.ad.core.request.logging.log). */
enum class Scope {
    DEFAULT
}
