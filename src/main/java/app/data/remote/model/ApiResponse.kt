package app.data.remote.model

/**
 * The envelope of the app server's answers: a result [code] (0 = success), a [message] and the
 * [data]. The app makes its own failed answers with code -1 and the exception's message.
 * Read by Gson (field names are the JSON names); `out` so that an answer of T passes where an
 * answer of T? is held (AppConfigManager's activation LiveData).
 */
class ApiResponse<out T>(
    val code: Int = -1,
    val message: String = "",
    val data: T? = null,
) {
    fun isSuccess(): Boolean = code == 0

    /** True for the app's own failed answer (code -1): the request did not get through. */
    fun isNetworkError(): Boolean = code == -1

    override fun toString(): String = "ApiResponse(code=$code, message=$message, data=$data)"
}
