package app.framework.base.net

import app.config2.ServerSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Gets and posts text at a path of the app's own server, off the main thread. The base URL is ServerSettings' (a
 * run or test points it at stubs/localserver/LocalServer); without one the path alone is no URL and the request
 * fails like an offline one.
 */
class HttpClient private constructor() {
    private val client = OkHttpClient()

    /** The body of a GET of [path]. */
    fun get(path: String): Observable<String> = call(path) { it.get() }

    /** The body of a POST of [json] to [path]. */
    fun post(path: String, json: String): Observable<String> =
        call(path) { it.post(json.toRequestBody("application/json; charset=utf-8".toMediaType())) }

    private fun url(path: String): String = ServerSettings.baseUrl("") + path.removePrefix("/")

    private fun call(path: String, method: (Request.Builder) -> Request.Builder): Observable<String> = Observable.fromCallable {
        client.newCall(method(Request.Builder().url(url(path))).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            response.body?.string() ?: ""
        }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val shared by lazy { HttpClient() }

        @JvmStatic
        fun getInstance(): HttpClient = shared
    }
}
