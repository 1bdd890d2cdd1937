/*
 * Factory that returns a new OverlayAnimationParams on each call, used as a lazy initializer.
 */
package app.gift.dialog

import animation.transition.OverlayAnimationParams

object GiftBigDialogSupplier : () -> OverlayAnimationParams {
    override fun invoke() = OverlayAnimationParams()
}
