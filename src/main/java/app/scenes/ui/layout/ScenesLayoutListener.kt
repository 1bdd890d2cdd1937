package app.scenes.ui.layout

import android.view.View
import app.scenes.ui.databinding.ScenesPopupBinding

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
        v.removeOnLayoutChangeListener(this)
        if (!fragment.isVisible) {
            return
        }

        fragment.apply {
            overlayController = overlayLazy.value.show(
                containerView = (requireBinding() as ScenesPopupBinding).contentLayout,
                anchorView = (requireBinding() as ScenesPopupBinding).actionButton,
                offsetY = 130.0f,
            )
        }
    }

}
