package core.widgets.layout.group.support.views

import android.view.ViewGroup
import android.webkit.WebView

/** View-group helpers. */
object Coroutines {

    /** Lets go of the views in [group] before they are removed: nested groups are emptied, web views destroyed. */
    @JvmStatic
    fun releaseViews(group: ViewGroup) {
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            if (child is WebView) {
                child.destroy()
            } else if (child is ViewGroup) {
                releaseViews(child)
                child.removeAllViews()
            }
        }
    }
}
