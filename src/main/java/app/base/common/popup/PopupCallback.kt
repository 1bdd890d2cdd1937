package app.base.common.popup

/** Result of a popup shown by [PopupManager]: closed by the user, or not shown ([onError]). */
open class PopupCallback {
    open fun onClose() {}

    open fun onError(msg: String) {}
}
