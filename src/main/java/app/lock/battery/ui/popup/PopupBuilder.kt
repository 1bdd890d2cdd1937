package app.lock.battery.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.lock.battery.ui.presenter.TogglePresenter

/**
 * Builds a settings menu ([TogglePresenter]) from its fields: the content is [anchors] or else the layout
 * [layoutId] inflated with [context], set up by [items]; [focusable] lets it take touches outside to close,
 * [reminderTimeout] keeps the window's show/hide animation, [onDismissListener] hears it close.
 */
class PopupBuilder : TogglePresenter() {
    var reminderTimeout: Boolean = true
    var context: Context? = null
    var anchors: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = false
    var items: TogglePresenter.ViewBinder? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null

    fun build(): PopupBuilder {
        val content = anchors ?: LayoutInflater.from(requireNotNull(context) { "PopupBuilder needs a context" })
            .inflate(layoutId, null, false)
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        window.isOutsideTouchable = focusable
        if (!reminderTimeout) window.animationStyle = 0
        window.setOnDismissListener(onDismissListener)
        popupWindow = window
        items?.bindView(content, this)
        return this
    }
}
