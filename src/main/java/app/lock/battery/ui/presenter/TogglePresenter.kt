package app.lock.battery.ui.presenter

import android.view.View
import android.widget.PopupWindow

/**
 * A settings menu that opens from an anchor and closes again: [applyState] shows it below the anchor, [onToggle]
 * closes it, [isEnabled] says whether it is open. Its content is set up by a [ViewBinder].
 */
open class TogglePresenter {

    /** Sets up the menu's content view (its items and their clicks). */
    interface ViewBinder {
        fun bindView(view: View, presenter: TogglePresenter)
    }

    var popupWindow: PopupWindow? = null

    fun isEnabled(): Boolean = popupWindow?.isShowing == true

    fun applyState(anchor: View, xOffset: Int, yOffset: Int) {
        popupWindow?.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun onToggle() {
        popupWindow?.dismiss()
    }
}
