package app.scenes.popup.listener

import android.view.View
import app.scenes.databinding.RouterResult

class PopupLayoutListener(@JvmField val scene: PopupDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
        i7: Int,
        i8: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        if (scene.isVisible) {
            val overlayView = scene.presenterLazy.value
            val constraintLayout = (scene.presenter as RouterResult).contentLayout
            val openUseCase = (scene.presenter as RouterResult).actionButton
            scene.overlayView = overlayView.show(constraintLayout, openUseCase, size = 130.0f)
        }
    }
}
