package app.scenes.ui.layout

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout

class ScenesLayoutListener(
    val fragment: PopupScenesFragment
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
        view.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            val overlayHelper = fragment.lottieOverlay.value
            val container: ConstraintLayout = fragment.binding.container
            val button: Button = fragment.binding.button
            val bottomOffset = 130f

            fragment.overlay = overlayHelper.show(
                container = container,
                anchor = button,
                bottomOffset = bottomOffset
            )
        }
    }
}
