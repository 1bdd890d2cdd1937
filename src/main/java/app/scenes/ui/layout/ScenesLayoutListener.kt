/*
 * Waits for one layout pass, then, if the fragment is still visible, attaches the overlay over the
 * install button within the content layout.
 */
package app.scenes.ui.layout

import android.view.View
import app.scenes.ui.databinding.ScenesPreAppInstallBinding

class ScenesLayoutListener(
    val fragment: ScenesPopupFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed before the visibility check, so this runs on one layout pass only, even when it
        // then returns without attaching.
        v.removeOnLayoutChangeListener(this)
        if (!fragment.isVisible) {
            return
        }

        fragment.apply {
            overlayController = overlayLazy.value.attachTo(
                containerView = (requireBinding() as ScenesPreAppInstallBinding).contentLayout,
                refView = (requireBinding() as ScenesPreAppInstallBinding).installButton,
                sizeDp = 130.0f,
            )
        }
    }

}
