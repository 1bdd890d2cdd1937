/*
 * Holds options for a news page and turns router-supplied SDK settings into a stream of Fragments.
 * The outer class reads the novel ad config from ConfigStore, and its createPageObservable yields
 * only an error stream whose message ends with forceRefresh. The nested Params class does the real
 * work. It looks up a NewsProvider through ARouter and initialises it with the SDK credentials. It
 * then opens a NewsSource tied to a LifecycleOwner and returns that source's Fragment stream,
 * optionally passed through the provider's inset wrapper.
 */
package app.news.fetch

import androidx.fragment.app.Fragment
import app.ads.config.CacheSource
import app.ads.config.NovelAdConfig
import app.ads.config.RouterResult
import app.cache.prefs.ExternalCacheHelper
import app.console.crypto.ConfigStore
import app.crypto.StringDecryptor
import app.news.sdk.feed.provider.NewsProvider
import app.news.sdk.feed.provider.NewsSource
import app.base.core.framework.di.holder.AppContext
import androidx.lifecycle.LifecycleOwner
import base.util.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import crypto.strings.StringCipher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class NewsConfig(
    val options: RouterResult.Tab?,
    val listener: LifecycleOwner,
    val wrapInsetCompat: Boolean,
    val forceRefresh: Boolean,
    val retryOnError: Boolean = false,
    val allowStale: Boolean = false
) {

    /**
     * Returns null when ConfigStore has no config or its novConfig is unset.
     */
    fun resolveSettings(): NovelAdConfig? {
        return ConfigStore.getConfig()?.novConfig
    }

    /**
     * Ignores config and flag, so the returned Observable emits the IllegalStateException on
     * subscribe and never a Fragment.
     */
    fun createPageObservable(config: NovelAdConfig?, flag: Boolean): Observable<Fragment> {
        return Observable.error(
            IllegalStateException(
                StringDecryptor.decrypt2(byteArrayOf(), 168) + forceRefresh
            )
        )
    }

    class Params(
        val source: LifecycleOwner,
        val observable: CacheSource,
        val wrapInsetCompat: Boolean
    ) {

        /**
         * Order matters: initSdk runs before getNews, and the source is subscribed to the
         * LifecycleOwner before its data stream is read. Missing credentials or news fields are
         * passed on as empty strings rather than null.
         */
        fun buildObservable(): Observable<Fragment> {
            Logger.tag(StringDecryptor.decrypt2(byteArrayOf(), 141))
                .log(
                    StringDecryptor.decrypt2(byteArrayOf(), 208) + observable
                )

            val router = ARouter.getInstance()
            val route = router
                .build(StringCipher.decrypt(byteArrayOf(), 253))
                .navigation()

            // A missing route, or one that is not a NewsProvider, yields an error stream instead
            // of a thrown exception.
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
            val news: NewsSource = sdk.getNews(newsAppId, newsAppKey, newsChannel, newsScene, newsCategory, newsExtra)
            news.subscribe(source)

            var result: Observable<Fragment> = news.getData()
            // When set, each emitted Fragment is replaced by the provider's wrapped version;
            // otherwise the source's Fragments pass through unchanged.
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
