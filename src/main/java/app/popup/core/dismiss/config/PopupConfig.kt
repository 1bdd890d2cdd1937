package app.popup.core.dismiss.config

/** Settings of a popup shown in an [app.popup.core.dismiss.view.AnchorView]. */
class PopupConfig {
    /** Whether a tap outside the popup or the back key dismisses it. */
    var cancelable: Boolean = true
}
