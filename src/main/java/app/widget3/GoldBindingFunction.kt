/*
 * Binds a CountDownHolder LiveData to a gold view: invoking the function registers a GoldObserver
 * scoped to owner's lifecycle, which writes updates into goldView.
 */
package app.widget3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBindingFunction(
    private val owner: LifecycleOwner,
    val goldView: MySelfGoldView,
    countDownTimerCloseCallback: Float
) :
    (MutableLiveData<CountDownHolder>) -> Unit {
    override fun invoke(t: MutableLiveData<CountDownHolder>) {
        t.observe(owner, GoldObserver(this))
    }
}
