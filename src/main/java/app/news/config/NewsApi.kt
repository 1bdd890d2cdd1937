package app.news.config

import app.remote.model.BaseResponse
import app.remote.model.MediaItem
import app.remote.model.ResultResponse
import app.remote.model.StatusInfo
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's news API (app.ad.click.ActivityRouter creates it on the app's server through
 * api.network.ApiClientFactory): a channel's list, the hot list and the channels (tabs). Each request carries the
 * app's identity from the news config (app.view.model.ConfigBuilder). The tree holds no copy of this
 * interface, so its paths and query names are this build's own (the local server answers them in runs and tests).
 */
interface NewsApi {

    @GET("news/list")
    fun loadNews(
        @Query("pkg") packageName: String?,
        @Query("did") deviceId: String?,
        @Query("channel") channel: String,
        @Query("ver") versionName: String?,
        @Query("ch") appChannel: String?,
        @Query("appid") appId: String?,
    ): Deferred<ResultResponse<List<MediaItem>>>

    @GET("news/hot")
    fun loadHotNews(
        @Query("pkg") packageName: String?,
        @Query("did") deviceId: String?,
        @Query("ver") versionName: String?,
        @Query("ch") appChannel: String?,
        @Query("appid") appId: String?,
    ): Deferred<ResultResponse<List<MediaItem>>>

    @GET("news/tabs")
    fun loadTab(
        @Query("pkg") packageName: String?,
        @Query("did") deviceId: String?,
        @Query("ver") versionName: String?,
        @Query("ch") appChannel: String?,
        @Query("appid") appId: String?,
    ): Deferred<BaseResponse<List<StatusInfo>>>
}
