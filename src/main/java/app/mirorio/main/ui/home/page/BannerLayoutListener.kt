/*
 * Reacts once to the watched view's first layout change, then asks the fragment's state factory to
 * show an animation anchored to the header's action button, shifted by the computed offset and
 * bias.
 */
package app.mirorio.main.ui.home.page

import android.view.View
import common.utils.DisplayUtils

class BannerLayoutListener(private val fragment: MirorioHomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregisters first, so later layout passes of this view don't replay the animation.
        view.removeOnLayoutChangeListener(this)
        // Offset the animation so it lines up with the middle of the header's action button.
        val arrowOffset = fragment.binding.header.actionButton.width / 2 -
                DisplayUtils.dpToPx(fragment.requireActivity(), 40)
        val bias = DisplayUtils.dpToPx(fragment.requireActivity(), 10)
        fragment.stateFactoryLazy.value.showAnimationAt(fragment.binding.header.rootLayout,
            fragment.binding.header.actionButton, arrowOffset, bias)

    }
}
