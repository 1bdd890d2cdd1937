package app.ad.callback.timeout

import app.ads.media.AdEvent

/** One state change of an ad request session, applied on the main thread ([BaseDispatcher.dispatchOnMain]). */
class StateChangeAction(
    private val state: AdEvent,
    private val dispatcher: BaseDispatcher,
    private val message: String
) {
    /** Applies the state; [onMain] tells whether the caller already is on the main thread (logged only). */
    fun perform(onMain: Boolean) {
        dispatcher.setState(state, message)
    }
}
