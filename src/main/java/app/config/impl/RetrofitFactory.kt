/*
 * Builds the VersionApi Retrofit service. It uses an OkHttp client from ApiClientFactory with
 * NetworkInterceptorPlugin, and a Gson with a custom field naming strategy. Call adapters are
 * added for both RxJava3 and coroutine Deferred return types. Each invoke builds a new client and
 * service, so callers keep the result, as AppConfigImpl does through lazy.
 */
package app.config.impl

import app.base.text.codec.impl.TextDecoder
import api.network.ApiClientFactory
import app.config2.ServerSettings
import app.network.VersionApi
import app.ads.config.JsonFieldNamer
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Being a function object, it can be passed wherever a () -> VersionApi factory is expected.
 */
object RetrofitFactory : () -> VersionApi {
    override fun invoke(): VersionApi {
        //创建自定义 Gson 配置
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(JsonFieldNamer())  // 使用自定义字段命名策略
            .create()
        // 通过工厂生产OkHttpClient 实例
        val plugin = ApiClientFactory.instance.buildClient(NetworkInterceptorPlugin)
        val okhttp =  Retrofit.Builder().let {
            it.client(plugin)
            it.baseUrl(ServerSettings.baseUrl(TextDecoder.decode(byteArrayOf(), 25)))
            // Retrofit tries call adapters in the order they were added; RxJava calls default to
            // the IO scheduler, and Deferred return types fall through to the coroutine adapter
            // below.
            it.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            it.addConverterFactory(GsonConverterFactory.create(gson)) //gson
            it.addCallAdapterFactory(CoroutineCallAdapterFactory())
            it.build().create(VersionApi::class.java)
        }
       return okhttp
    }
}
