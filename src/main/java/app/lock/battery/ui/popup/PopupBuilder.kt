package app.lock.battery.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.lock.battery.ui.NewsPopup
import app.lock.battery.ui.presenter.TogglePresenter

/**
 * Builds a settings menu ([TogglePresenter]) from its fields: the content is [anchors] or else the layout
 * [layoutId] inflated with [context], set up by [items]; [focusable] lets it take touches outside to close,
 * [reminderTimeout] keeps the window's show/hide animation, [onDismissListener] hears it close. The lock screen
 * sets it up through the setters and [show], its content through a [NewsPopup.NewsItem.ViewBinder].
 */
class PopupBuilder : TogglePresenter(), NewsPopup.NewsItem {
    var reminderTimeout: Boolean = true
    var context: Context? = null
    var anchors: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = false
    var items: TogglePresenter.ViewBinder? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null
    private var eventListener: NewsPopup.NewsItem.ViewBinder? = null

    fun setAnimated(animated: Boolean) = apply { reminderTimeout = animated }
    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
    fun setCancelable(cancelable: Boolean) = apply { focusable = cancelable }
    fun setEventListener(listener: NewsPopup.NewsItem.ViewBinder) = apply { eventListener = listener }
    fun setDismissListener(listener: PopupWindow.OnDismissListener) = apply { onDismissListener = listener }
    fun setContext(context: Context) = apply { this.context = context }
    fun setContentView(view: View?) = apply { anchors = view }

    /** Makes the window; it opens below its anchor when toggled (ToggleClickListener). */
    fun show(): PopupBuilder = build()

    override fun close() = onToggle()

    fun build(): PopupBuilder {
        val content = anchors ?: LayoutInflater.from(requireNotNull(context) { "PopupBuilder needs a context" })
            .inflate(layoutId, null, false)
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        window.isOutsideTouchable = focusable
        if (!reminderTimeout) window.animationStyle = 0
        window.setOnDismissListener(onDismissListener)
        popupWindow = window
        items?.bindView(content, this)
        eventListener?.onBind(content, this)
        return this
    }
}
