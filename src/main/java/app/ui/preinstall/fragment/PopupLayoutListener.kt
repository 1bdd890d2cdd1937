package app.ui.preinstall.fragment

import android.view.View
import app.ui.databinding.AppPopupScene

/** Shows the fragment's animation over its action button once the button has been laid out. */
internal class PopupLayoutListener(@JvmField val fragment: PopupScenesResultFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val binding = fragment.viewBinding<AppPopupScene>()
            fragment.popupView = fragment.overlayController.attachTo(binding.clContainer, binding.btnAction, sizeDp = 130f)
        }
    }
}
