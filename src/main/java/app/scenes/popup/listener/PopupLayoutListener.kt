/*
 * After the popup's first layout pass, attaches the scene's overlay to the root layout, anchored
 * on the primary button at 130 dp, if the scene is still visible.
 */
package app.scenes.popup.listener

import android.view.View

class PopupLayoutListener(@JvmField val scene: SceneFragment) : View.OnLayoutChangeListener {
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
        // Unregisters first so that later layout changes are ignored.
        view.removeOnLayoutChangeListener(this)
        if (scene.isVisible) {
            val overlayView = scene.presenterLazy.value
            val constraintLayout = scene.binding.rootLayout
            val openUseCase = scene.binding.primaryButton
            scene.overlayView = overlayView.attachTo(constraintLayout, openUseCase, sizeDp = 130.0f)
        }
    }
}
