package core.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts with a value or empty and is updated from any thread ([update]):
 * the value is set right away on the main thread and posted from any other.
 */
open class LiveDataHolder<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    /** The value as it stands, or null when none was set. */
    fun current(): T? = value

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
