package app.news.fetch

import app.ads.config.TabConfig
import app.crypto.StringDecryptor
import app.news.content.ContentApi
import app.news2.NewsItem
import io.reactivex.rxjava3.functions.Function

class PageMapper<T, R>(val request: PageRequest, val api: ContentApi) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        val tab = value as TabConfig.Tab
        try {
            return api.getContentPage(
                request.source,
                NewsItem(tab.sdkAppid, tab.sdkCode, tab.promoteId)
            )
        } catch (e: Throwable) {
            throw RuntimeException(
                StringDecryptor.decrypt2(byteArrayOf(), 145),
                e
            )
        }
    }
}
