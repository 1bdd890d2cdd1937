package app.gift.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.math.BigDecimal
import java.math.RoundingMode

/** Lets the view (a claim button) breathe: it grows and shrinks again and again until [owner] is destroyed. */
fun View.animate(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    )
    animator.duration = 1000L
    animator.repeatCount = ValueAnimator.INFINITE
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            animator.cancel()
        }
    })
    animator.start()
}

/** The number with at most [digits] decimals, without trailing zeros. */
fun Float.formatFloat(digits: Int): String =
    BigDecimal(toString()).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
