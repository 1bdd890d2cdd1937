package app.common.callback

/** Receives the result of a step: a load, a countdown, an ad state. */
interface ResultCallback<T> {
    fun onResult(value: T)
}
