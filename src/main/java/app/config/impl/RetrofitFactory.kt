package app.config.impl

import adapterkit.core.call.factory.ActivityRouter
import app.base.text.codec.impl.TextDecoder
import api.network.ApiClientFactory
import app.net.client.retrofit.adapter.ByteText
import app.network.VersionApi
import app.ads.config.JsonFieldNamer
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runtimekit.core.exec.pool.AdapterOptions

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
            it.baseUrl(TextDecoder.decode(byteArrayOf(), 25))
            it.addCallAdapterFactory(ActivityRouter.create(AdapterOptions.DEFAULT))
            it.addConverterFactory(GsonConverterFactory.create(gson)) //gson
            it.addCallAdapterFactory(ByteText(null))
            it.build().create(VersionApi::class.java)
        }
       return okhttp
    }
}
