package lib.callback

/** Handles one item of a registry (CallbackRegistry.dispatchAll). */
fun interface Callback<T> {
    fun handle(item: T)
}
