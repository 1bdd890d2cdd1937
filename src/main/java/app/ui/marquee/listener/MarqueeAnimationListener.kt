/*
 * Drives the marquee's message cycle. The shared autoStart flag marks a transition as running from
 * animation start to end, and each end advances to the next message.
 */
package app.ui.marquee.listener

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener<T>(val marqueeView: MarqueeView<T>) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // The previous transition has not ended yet, so this one is dropped
        if (marqueeView.autoStart) {
            animation.cancel()
        }
        marqueeView.autoStart = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // The index wraps around: with three messages, index 2 becomes 3 and then resets to 0.
        marqueeView.currentIndex++
        if (marqueeView.currentIndex >= marqueeView.messages.size) {
            marqueeView.currentIndex = 0
        }
        val textView: View =
            marqueeView.prepareTextView(marqueeView.messages[marqueeView.currentIndex])
        // A reused view may already be attached, and adding a child that has a parent throws.
        if (textView.parent == null) {
            marqueeView.addView(textView)
        }
        marqueeView.autoStart = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
