/*
 * Copies a CountDownHolder's value into myselfGold's text, only when isUpdate() is true; other
 * emissions leave the text unchanged.
 */
package app.widget3

import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder

class GoldObserver(private val goldView: GoldBindingFunction) : Observer<CountDownHolder> {
    override fun onChanged(t: CountDownHolder) {
        with(t) {
            if (isUpdate()) {
                goldView.goldView.myselfGold.text = value.toString()
            }
        }
    }
}
