/*
 * Turns the EventLogCallback hooks into one listener function. Each override runs the parent's
 * handling first, then passes the matching AdEvent constant to the listener.
 */
package app.ads.interstitial

import app.ui.element.AdEvent

/**
 * Forwards [EventCallback] events to a listener as [AdEvent] values.
 */
class CallbackAdapter(
    private val listener: (AdEvent) -> Unit,
) : EventLogCallback() {
    override fun onAdShow() {
        super.onAdShow()
        listener(AdEvent.SHOW)
    }

    override fun onAdLoad() {
        super.onAdLoad()
        listener(AdEvent.LOAD)
    }

    override fun onAdFinish() {
        super.onAdFinish()
        listener(AdEvent.FINISH)
    }

    override fun onClick() {
        super.onClick()
        listener(AdEvent.CLICK)
    }

    override fun onClose() {
        super.onClose()
        listener(AdEvent.CLOSE)
    }

    /**
     * The error message goes only to the parent; the listener receives just AdEvent.ERROR, with no
     * text.
     */
    override fun onError(message: String) {
        super.onError(message)
        listener(AdEvent.ERROR)
    }

    override fun onAdDismiss() {
        super.onAdDismiss()
        listener(AdEvent.DISMISS)
    }
}
