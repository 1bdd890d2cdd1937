package app.core.infra.platform.network.api

import app.config2.ServerSettings
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Posts JSON to a path of the app's own server. The base URL is ServerSettings' (a run or test points it at
 * stubs/localserver/LocalServer); without one the path alone is no URL and the request fails like an offline one.
 */
class ApiClient private constructor() {
    private val client = OkHttpClient()

    fun post(path: String, json: String): Observable<ApiResponse> = Observable.fromCallable {
        val url = ServerSettings.baseUrl("") + path.removePrefix("/")
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            ApiResponse(response.code, response.body?.string() ?: "")
        }
    }

    companion object {
        private val shared by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = shared
    }
}
