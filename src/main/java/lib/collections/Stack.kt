package lib.collections

import androidx.lifecycle.MutableLiveData

/** The current value of a slot that the app posts to from any thread and reads with [peek]. */
class Stack<T> : MutableLiveData<T>() {
    fun peek(): T? = value
}
