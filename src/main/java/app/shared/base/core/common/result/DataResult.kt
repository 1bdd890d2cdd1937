package app.shared.base.core.common.result

/**
 * State of a value a page shows: [Success] with the value, [Loading] with the progress so far, or [Failure]
 * with a message ([error] when the failure is to be shown as an error, e.g. a page that failed to load).
 */
sealed class DataResult<out T>(@JvmField val data: T?) {

    class Success<T>(data: T) : DataResult<T>(data)

    class Loading<T>(data: T) : DataResult<T>(data)

    class Failure(val message: String, val error: Boolean = false) : DataResult<Nothing>(null)

    fun isLoading(): Boolean = this is Loading

    fun isError(): Boolean = this is Failure && error
}
