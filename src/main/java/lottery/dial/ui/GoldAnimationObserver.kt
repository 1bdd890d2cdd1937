package lottery.dial.ui

import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder

/** Counts the gold bar's amount up with the gold animation's values. */
class GoldAnimationObserver(private val fragment: LotteryDialFragment) : Observer<CountDownHolder> {
    override fun onChanged(value: CountDownHolder) {
        if (fragment.view == null) return
        val gold = value.value
        if (value.isUpdate() && gold != null) {
            fragment.getBinding().goldBar.setGold(gold)
        }
    }
}
