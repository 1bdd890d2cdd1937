package app.games.modules.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Flies copies of an icon from where it stands to a target view, one after another, inside a root view group;
 * [listener] hears when the flight starts and ends.
 */
object FlyAnimationHelper {

    @JvmStatic
    fun start(root: ViewGroup, icon: ImageView, target: View, count: Int, listener: Animator.AnimatorListener) {
        val from = IntArray(2).also { icon.getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val base = IntArray(2).also { root.getLocationInWindow(it) }
        val flights = ArrayList<Animator>()
        for (i in 0 until count) {
            val coin = ImageView(root.context)
            coin.setImageDrawable(icon.drawable)
            root.addView(coin, ViewGroup.LayoutParams(icon.width.coerceAtLeast(1), icon.height.coerceAtLeast(1)))
            coin.x = (from[0] - base[0]).toFloat()
            coin.y = (from[1] - base[1]).toFloat()
            val x = ObjectAnimator.ofFloat(coin, View.X, coin.x, (to[0] - base[0]).toFloat())
            val y = ObjectAnimator.ofFloat(coin, View.Y, coin.y, (to[1] - base[1]).toFloat())
            val flight = AnimatorSet()
            flight.playTogether(x, y)
            flight.duration = 500L
            flight.startDelay = i * 100L
            flight.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    root.removeView(coin)
                }
            })
            flights.add(flight)
        }
        val all = AnimatorSet()
        all.playTogether(flights)
        all.addListener(listener)
        all.start()
    }
}
