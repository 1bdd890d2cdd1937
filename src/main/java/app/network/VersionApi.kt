/*
 * Declares three Retrofit GET endpoints, each taking one "value" query parameter and returning a
 * Deferred ApiResponse; the leading slash makes the last resolve from the host root.
 */
package app.network

import app.console.crypto.ActionRecord
import app.console.crypto.AppConfig
import app.data.remote.model.ApiResponse
import app.data.remote.model.ServiceRule
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") query: String): Deferred<ApiResponse<List<ServiceRule>>>

    @GET("appCfg/v32")
    fun fetchAppConfig(@Query("value") query: String): Deferred<ApiResponse<AppConfig>>

    @GET("/atActive/V1")
    fun fetchActiveStatus(@Query("value") query: String): Deferred<ApiResponse<ActionRecord>>
}
