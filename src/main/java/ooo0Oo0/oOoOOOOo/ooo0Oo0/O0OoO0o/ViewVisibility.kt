package ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o

import android.view.View

/** Shows the view when [visible], else hides it (GONE): the charge pages' labels (hideLabel passes false). */
fun View.ooOo0OoO(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
