package app.core.ad.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * The end state of an ad fragment, for its host: -1 the ad was clicked, -2 it failed, -3 it closed, did not
 * load or timed out.
 */
class AdViewModelOwner(val fragment: Fragment) {

    val state = MutableLiveData<Int>()

    fun setState(code: Int) {
        state.postValue(code)
    }
}
