package common.base.util.callback

/** Receives one result (UrlRouter hands it the URIs it did not open itself). */
fun interface Callback<in T> {
    fun onResult(result: T)
}
