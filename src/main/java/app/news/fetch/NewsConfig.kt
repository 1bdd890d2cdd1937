package app.news.fetch

import androidx.fragment.app.Fragment
import app.ads.config.AppConfig
import app.ads.config.CacheSource
import app.ads.config.TabConfig
import app.cache.prefs.ExternalCacheHelper
import app.console.crypto.ConfigStore
import app.crypto.StringDecryptor
import app.news.provider.News
import app.news.provider.NewsProvider
import base.app.core.AppContext
import base.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import crypto.strings.StringCipher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import ooo0Oo0.o0O0oo0.oO0oOOo0_2

class NewsConfig(
    val options: TabConfig.Tab?,
    val listener: oO0oOOo0_2,
    val wrapInsetCompat: Boolean,
    val forceRefresh: Boolean,
    val retryOnError: Boolean = false,
    val allowStale: Boolean = false
) {

    fun resolveSettings(): AppConfig? {
        return ConfigStore.config?.novConfig
    }

    fun createPageObservable(config: AppConfig?, flag: Boolean): Observable<Fragment> {
        return Observable.error(
            IllegalStateException(
                StringDecryptor.decrypt2(byteArrayOf(), 168) + forceRefresh
            )
        )
    }

    class Params(
        val source: oO0oOOo0_2,
        val observable: CacheSource,
        val wrapInsetCompat: Boolean
    ) {

        fun buildObservable(): Observable<Fragment> {
            Logger.tag(StringDecryptor.decrypt2(byteArrayOf(), 141))
                .log(
                    StringDecryptor.decrypt2(byteArrayOf(), 208) + observable
                )

            val router = ARouter.getInstance()
            val route = router
                .build(StringCipher.decrypt(byteArrayOf(), 253))
                .navigation()

            val sdk = route as? NewsProvider

            if (sdk == null) {
                return Observable.error(
                    IllegalStateException(StringDecryptor.decrypt2(byteArrayOf(), 66))
                )
            }

            val application = AppContext.baseAppComponent.application
            val sdkAppId = observable.settings.sdkAppId ?: ""
            val sdkAppKey = observable.settings.sdkAppKey ?: ""
            val sdkAppSecret = observable.settings.sdkAppSecret ?: ""
            sdk.initSdk(
                application,
                sdkAppId,
                sdkAppKey,
                sdkAppSecret,
                ExternalCacheHelper.isCacheAvailable()
            )

            val newsAppId = observable.settings.newsAppId ?: ""
            val newsAppKey = observable.settings.newsAppKey ?: ""
            val newsChannel = observable.settings.newsChannel ?: ""
            val newsScene = observable.settings.newsScene ?: ""
            val newsCategory = observable.settings.newsCategory ?: ""
            val newsExtra = observable.settings.newsExtra ?: ""
            val news: News = sdk.getNews(newsAppId, newsAppKey, newsChannel, newsScene, newsCategory, newsExtra)
            news.attach(source)

            var result: Observable<Fragment> = news.asObservable()
            if (wrapInsetCompat) {
                result = result.map(object : Function<Fragment, Fragment> {
                    override fun apply(fragment: Fragment): Fragment {
                        return sdk.wrapInsetCompatFragment(fragment)
                    }
                })
            }

            return result
        }
    }
}
