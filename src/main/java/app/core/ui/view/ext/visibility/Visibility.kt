package app.core.ui.view.ext.visibility

import android.view.View

/** Hides this view: it takes no space in the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}
