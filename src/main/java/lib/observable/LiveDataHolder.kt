package lib.observable

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that can be posted from any thread and read as it stands.
 */
open class LiveDataHolder<T> : MutableLiveData<T>() {

    /** The value as it stands, or null when none was set. */
    fun current(): T? = value

    fun get(): T? = value

    /** Sets the value right away on the main thread, posts it from any other. */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
