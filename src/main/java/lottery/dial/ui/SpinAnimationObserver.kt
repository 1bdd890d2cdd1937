package lottery.dial.ui

import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder

/** Turns the dial with the spin animation's values; when the spin ends, shows the dialog of the drawn prize. */
class SpinAnimationObserver(private val fragment: LotteryDialFragment) : Observer<CountDownHolder> {
    override fun onChanged(value: CountDownHolder) {
        val view = fragment.view ?: return
        val dial = fragment.getBinding().panel.dialImage
        when {
            value.isUpdate() -> dial.rotation = value.value ?: dial.rotation
            value.isEnd() -> {
                val entry = fragment.currentResult
                val reward = entry?.value?.random()?.toFloat() ?: 0f
                view.post { fragment.showDrawDialog(entry?.weight, reward) }
            }
        }
    }
}
