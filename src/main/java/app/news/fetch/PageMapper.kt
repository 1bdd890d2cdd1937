/*
 * Maps a router tab to a content page, building a NewsItem from the tab's sdkAppid, sdkCode and
 * promoteId for the request's view source.
 */
package app.news.fetch

import app.ads.config.RouterResult
import app.crypto.StringDecryptor
import app.news.sdk.feed.NewsItem
import app.news.sdk.feed.content.ContentProvider
import io.reactivex.rxjava3.functions.Function

class PageMapper<T, R>(val request: PageRequest, val api: ContentProvider) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        // A non-Tab value throws ClassCastException here, outside the try.
        val tab = value as RouterResult.Tab
        try {
            return api.getContentPage(
                request.source,
                NewsItem(tab.sdkAppid, tab.sdkCode, tab.promoteId)
            )
        } catch (e: Throwable) {
            // Any failure from getContentPage is rethrown with the original as its cause.
            throw RuntimeException(
                StringDecryptor.decrypt2(byteArrayOf(), 145),
                e
            )
        }
    }
}
