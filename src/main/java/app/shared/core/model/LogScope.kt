package app.shared.core.model

/** What a [app.shared.core.track.TrackLogger] line is about. */
enum class LogScope {
    /** The SDK set-up. */
    INIT
}
