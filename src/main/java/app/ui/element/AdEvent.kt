package app.ui.element

/**
 * What an interstitial ad's listener is told (app.ads.interstitial.CallbackAdapter passes each callback on as one).
 * The order follows app.ui.model.element.ElementKind, whose ordinals the listeners test (3 shown, 4 clicked,
 * 5 completed, 6 closed, 7 error); FAILED keeps ElementKind's place 1 (a failed load is passed on as DISMISS).
 */
enum class AdEvent {
    DISMISS,
    FAILED,
    LOAD,
    SHOW,
    CLICK,
    FINISH,
    CLOSE,
    ERROR
}
