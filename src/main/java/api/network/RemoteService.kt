/*
 * Retrofit service that fetches any absolute URL as a raw response body.
 */
package api.network

import okhttp3.ResponseBody

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteService {
    @GET
    fun fetchUrl(@Url url: String): Deferred<ResponseBody>
}
