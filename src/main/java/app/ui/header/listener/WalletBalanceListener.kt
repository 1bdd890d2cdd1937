/*
 * On each animation frame, writes the current animated value into the wallet view's balance text,
 * formatted by formatFloat with argument 2.
 */
package app.ui.header.listener

import android.animation.ValueAnimator
import android.widget.TextView
import app.ui3.formatFloat
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceListener(val walletView: CommonUserWalletView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // This cast fails unless the animator produces Float values, such as one built with
        // ofFloat.
        val v = animator.animatedValue as Float

        val textView: TextView = walletView.binding.balanceText
        textView.text = formatFloat(v, 2)
    }
}
