package app.ad.callback.core.media

import app.ads.media.AdEvent

/**
 * The load channel's names for the ad request states (SessionChannel). The SDK calls the channel's onFailure
 * with the ad that loaded (AdManager's status 3), which the channel pools: its [FAILED] is the request's
 * loaded state, and [ERROR] leaves that ad unlocked (PlaybackStateHandler).
 */
object MediaEvent {
    val TIMEOUT = AdEvent.TIMEOUT
    val FINISHED = AdEvent.FINISHED
    val FAILED = AdEvent.LOADED
    val ERROR = AdEvent.FAILED
}
