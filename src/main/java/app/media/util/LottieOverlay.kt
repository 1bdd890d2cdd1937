/*
 * Places a Lottie animation over a reference view inside a container, and cancels it when the
 * owning lifecycle is destroyed. The constructor registers the instance as a lifecycle observer.
 * attachTo builds the animation view, makes it a dp-sized square, positions it from window
 * coordinates and adds it to the container. It keeps the view in animationView so clearAnim can
 * reach it on ON_DESTROY.
 */
package app.media.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import com.airbnb.lottie.LottieAnimationView

class LottieOverlay(
    var imageAssetsFolder: String,
    var animationName: String,
    var loop: Boolean,
    val lifecycle: LifecycleOwner
) : LifecycleObserver {
    var animationView: LottieAnimationView? = null

    init {
        lifecycle.lifecycle.addObserver(this)
    }

    fun detachFromParent(animationView: View?) {
        val parent = animationView?.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(animationView)
        }
    }

    fun attachTo(
        containerView: ViewGroup, refView: View, offsetX: Int = 0,
        offsetY: Int = 0, sizeDp: Float = 60f
    ): View {
        val locationContainer = IntArray(2)
        val locationRef = IntArray(2)
        containerView.getLocationInWindow(locationContainer)
        refView.getLocationInWindow(locationRef)

        val context = containerView.context
        animationView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageAssetsFolder)
            setAnimation(animationName)
            if (loop) {
                // A repeat count of -1 makes Lottie loop without end.
                setRepeatCount(-1)
            }
            playAnimation()
        }
        //将sizeDp转换问像素
        val dpToPx = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // The left edge sits at the reference view's horizontal centre: ref at 300 and container
        // at 100 in the window, with width 80, give 200 + 40 = 240.
        animationView!!.x = (locationRef[0] - locationContainer[0]).toFloat() + refView.width / 2 + offsetX
        animationView!!.y = (locationRef[1] - locationContainer[1]).toFloat() + (refView.height - dpToPx) / 2 + offsetY

        animationView?.apply {
            val layoutParams = ViewGroup.LayoutParams(
                dpToPx,
                dpToPx
            )
            containerView.addView(this, layoutParams)
        }
        return animationView!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }
}
