package core.common.base.callback

/** Receives the items a cache cleaner goes through, one at a time. */
fun interface Callback<T> {
    fun onResult(item: T)
}
