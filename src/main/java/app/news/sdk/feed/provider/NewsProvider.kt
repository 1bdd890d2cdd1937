/*
 * ARouter provider contract for a news SDK: setup with an id, key, regin and debug flag, wrapping
 * a fragment, and getting a NewsSource for a category.
 */
package app.news.sdk.feed.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import androidx.fragment.app.Fragment

interface NewsProvider : IProvider {

  fun initSdk(context: Context, id: String, key: String, regin: String, debug: Boolean)

  fun wrapInsetCompatFragment(fragment: Fragment): Fragment

  fun getNews(category: String, e: String, r: String, t: String, g: String, s: String):NewsSource
}
