/*
 * Supplies a callback that does nothing with the LiveData passed to it.
 */
package app.ui3

import androidx.lifecycle.MutableLiveData
import app.animation.lifecycle.CountDownHolder

object DialogConfigurer : (MutableLiveData<CountDownHolder>) -> Unit {
    override fun invoke(holder: MutableLiveData<CountDownHolder>) {}
}
