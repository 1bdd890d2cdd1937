/*
 * After the popup scene's first layout, attaches an overlay view through the fragment's overlay
 * controller. The overlay is anchored to the container and the action button, and the result is
 * stored on the fragment.
 */
package app.ui.preinstall.fragment

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.databinding.AppPopupScene

internal class PopupLayoutListener(
    val fragment: PopupScenesResultFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener is removed first so the work runs only once. Without this, every later
        // layout pass would attach another overlay.
        view.removeOnLayoutChangeListener(this)

        // A fragment that is no longer visible gets no overlay, and because the listener is
        // already removed, there is no retry.
        if (fragment.isVisible) {
            val overlayHelper = fragment.overlayController
            val container: ConstraintLayout = fragment.viewBinding<AppPopupScene>().clContainer
            val button: TextView = fragment.viewBinding<AppPopupScene>().btnAction
            val bottomOffset = 130f

            fragment.popupView = overlayHelper.attachTo(
                containerView = container,
                refView = button,
                sizeDp = bottomOffset
            )
        }
    }
}
