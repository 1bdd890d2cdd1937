/*
 * ARouter provider that maps a context and a NewsItem to a ContentPage.
 */
package app.news.sdk.feed.content

import android.content.Context
import app.news.sdk.feed.NewsItem
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentProvider : IProvider {

    fun getContentPage(context: Context, item: NewsItem): ContentPage
}
