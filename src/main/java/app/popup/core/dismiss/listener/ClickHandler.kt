package app.popup.core.dismiss.listener

import android.view.View

/** Handles a click inside a popup; returns true when the popup should then be dismissed. */
fun interface ClickHandler {
    fun onClick(view: View): Boolean
}
