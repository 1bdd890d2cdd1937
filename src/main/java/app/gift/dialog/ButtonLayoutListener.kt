/*
 * Waits for the first layout pass of the view it is attached to, then starts GiftBigDialog's
 * overlay animation on the confirm button once the button's width is known.
 */
package app.gift.dialog

import android.view.View
import util.display.DisplayUtils

class ButtonLayoutListener(private val presenter: GiftBigDialog) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed at once, so the animation starts only on the first layout change.
        v.removeOnLayoutChangeListener(this)
        // Half the button width minus 40 dp, so x is negative for narrow buttons.
        val x = presenter.binding.confirmButton.let {
            (it.width / 2 - DisplayUtils.dpToPx(presenter.requireActivity(), 40))
        }
        val y = DisplayUtils.dpToPx(presenter.requireActivity(), 10)
        val presenterValue = presenter.overlayParams
        presenter.binding.run {
            presenterValue.showAnimationAt(layout, confirmButton, x, y)
        }
    }

}
