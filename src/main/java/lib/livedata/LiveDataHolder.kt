package lib.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that [emit]s from any thread: set right away on the main thread, posted from any other. */
open class LiveDataHolder<T> : MutableLiveData<T>() {

    fun emit(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
