package app.popup.core.dismiss.listener

/** Told when a popup has been dismissed. */
fun interface DismissListener {
    fun onDismiss()
}
