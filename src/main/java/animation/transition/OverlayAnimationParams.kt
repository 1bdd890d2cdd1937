/*
 * Builds a Lottie view from the configured asset folder and animation name and places it inside a
 * container over an anchor view. Positions come from both views' window coordinates, so the
 * overlay lands in the right place even when the container is not at the window origin. The view
 * is added as a square of the requested size and returned so that the caller can later remove it.
 */
package animation.transition

import android.view.View
import android.view.ViewGroup
import app.crypto.StringDecryptor
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class OverlayAnimationParams(
    var imageAssetsFolder: String = StringDecryptor.decrypt2(ByteArray(0), 21),
    var animationName: String = StringDecryptor.decrypt2(ByteArray(0), 42),
    var loop: Boolean = true
) {

    fun showAnimationAt(
        container: ViewGroup,
        anchorView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val containerLocation = IntArray(2)
        val anchorLocation = IntArray(2)

        container.getLocationInWindow(containerLocation)
        anchorView.getLocationInWindow(anchorLocation)

        val context = container.context
        val animationView = LottieAnimationView(context).apply {
            imageAssetsFolder = this@OverlayAnimationParams.imageAssetsFolder
            setAnimation(this@OverlayAnimationParams.animationName)
            // Without loop the animation plays once, and the view stays in the container
            // afterward.
            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // The conversion truncates toward zero, for example 60 dp at density 2.625 gives 157.5,
        // which becomes 157 px.
        val sizePx = DensityUtils.dpToPx(sizeDp).toInt()

        // Horizontally starts at the anchor's center, vertically centered on the anchor
        animationView.x = (
                anchorLocation[0] - containerLocation[0] +
                        anchorView.width / 2 + offsetX
                ).toFloat()
        // Example: an anchor 100 px tall at container-relative y 300 with sizePx 120 gives 300 +
        // (100 - 120) / 2 = 290, so the overlay overhangs the anchor by 10 px above and below.
        animationView.y = (
                anchorLocation[1] - containerLocation[1] +
                        (anchorView.height - sizePx) / 2 + offsetY
                ).toFloat()

        val layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        container.addView(animationView, layoutParams)

        return animationView
    }
}
