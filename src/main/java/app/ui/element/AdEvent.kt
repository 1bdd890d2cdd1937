package app.ui.element

/** What an interstitial ad's listener is told (app.ads.interstitial.CallbackAdapter passes each callback on as one). */
enum class AdEvent {
    SHOW,
    LOAD,
    FINISH,
    CLICK,
    CLOSE,
    ERROR,
    DISMISS
}
