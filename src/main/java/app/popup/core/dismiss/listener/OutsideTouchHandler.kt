package app.popup.core.dismiss.listener

import android.view.View

/**
 * Handles a tap on a popup's container; [inside] says whether it fell within the anchor's rectangle.
 * Returns true when the popup should then be dismissed.
 */
fun interface OutsideTouchHandler {
    fun onOutsideTouch(view: View, inside: Boolean): Boolean
}
