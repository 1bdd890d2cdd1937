/*
 * Holds a random speed, 80 to 90 inclusive, fixed on first read, plus a boolean LiveData.
 */
package app.charge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChargeViewModel : ViewModel() {
    companion object

    val speed by lazy { (80..90).random() }

    val stateLiveData = MutableLiveData<Boolean>()
}
