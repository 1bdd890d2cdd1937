package lib.task.core.callback

/** Receives the result of a task (e.g. a loaded Lottie composition). */
fun interface Callback<T> {
    fun onResult(result: T)
}
