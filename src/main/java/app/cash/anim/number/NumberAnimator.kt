package app.cash.anim.number

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts a number shown in a text view up (or down) to its value; [format] gives the text of each step.
 * The count stops when [owner] is destroyed.
 */
class NumberAnimator(private val owner: LifecycleOwner, private val format: (Float) -> String) {

    fun animateNumber(view: TextView, duration: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.addUpdateListener { view.text = format(it.animatedValue as Float) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                animator.cancel()
            }
        })
        animator.start()
    }
}
