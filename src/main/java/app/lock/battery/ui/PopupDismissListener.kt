package app.lock.battery.ui

import android.view.View
import android.widget.PopupWindow

/** When the lock screen's settings menu closes, its button ([anchor]) is no longer shown as selected. */
class PopupDismissListener(private val anchor: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        anchor.isSelected = false
    }
}
