package app.ad.sdk.core.api.callback.event

import app.ui.element.AdEvent

/** The reward dialogs' names for what an interstitial reports (app.ui.element.AdEvent). */
object DialogEvent {
    val AD_ERROR = AdEvent.ERROR
    val AD_CLOSE = AdEvent.CLOSE
    val AD_COMPLETE = AdEvent.FINISH
}
