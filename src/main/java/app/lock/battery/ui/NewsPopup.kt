package app.lock.battery.ui

import android.view.View

/** The lock screen's settings menu as its item binders see it (app.lock.battery.ui.popup.PopupBuilder). */
object NewsPopup {
    interface NewsItem {
        /** Closes the menu. */
        fun close()

        /** Sets up the menu's content view (its items and their clicks). */
        interface ViewBinder {
            fun onBind(view: View, item: NewsItem)
        }
    }
}
