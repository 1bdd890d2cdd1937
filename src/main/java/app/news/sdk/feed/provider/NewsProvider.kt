package app.news.sdk.feed.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2

interface NewsProvider : IProvider {

  fun initSdk(context: Context, id: String, key: String, regin: String, debug: Boolean)

  fun wrapInsetCompatFragment(fragment: oo000O_2): oo000O_2

  fun getNews(category: String, e: String, r: String, t: String, g: String, s: String):NewsSource
}
