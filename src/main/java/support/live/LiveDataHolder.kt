package support.live

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that starts empty or with a value. */
open class LiveDataHolder<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
