/*
 * Resets the marquee and shows the first message. Only when there is more than one message does it
 * load the in and out animations and start flipping; after that, the animation listener advances
 * the messages.
 */
package app.ui.marquee.listener

import android.view.animation.AnimationUtils
import app.text.ByteText
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartRunnable<T>(
    val marqueeView: MarqueeView<T>,
    val inAnimRes: Int,
    val outAnimRes: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // A null or empty list throws here, because index 0 is read next.
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(ByteText.ByteStrings.decode(byteArrayOf(), 75))
        }

        marqueeView.currentIndex = 0
        marqueeView.addView(marqueeView.prepareTextView(marqueeView.messages[0]))
        if (marqueeView.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            // The configured duration replaces the resource's duration only when one is set.
            if (marqueeView.hasAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnim

            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnim

            marqueeView.startFlipping()
        }

        // This check sits outside the size branch, so an in-animation already on the view also
        // gets the listener.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
