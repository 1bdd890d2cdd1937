/*
 * Holds the news feed state and builds widget parameters for the feed SDK. The config repository
 * is created lazily and read by loadNewsTitle, which also writes title. Every parameter object
 * from buildParams gets the same listener, which logs feed events and keeps no state.
 */
package app.news.tabs

import app.ui.base2.ApiViewModel
import app.cache.store.CacheTag
import app.news.config.NewsConfigRepository
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsViewModel : ApiViewModel() {

    /**
     * Created only on the first read of value; later reads return the same instance.
     */
    val newsState: Lazy<NewsConfigRepository> = lazy { NewsConfigRepository() }
    /**
     * Written by loadNewsTitle only for a non-empty channel; otherwise it keeps its previous
     * value, null at first.
     */
    var title: String? = null
    /**
     * One instance for the model's whole life, shared by every params object built here.
     */
    private val listener = NewsListener()

    fun buildParams(): DPWidgetNewsParams {

        // Each call obtains a fresh params object, so settings do not carry over between calls.
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(listener)
        }
    }

    /**
     * Nested, not inner, so it holds no reference to the view model. Each callback runs the SDK's
     * default handling first, then logs.
     */
    private class NewsListener : IDPNewsListener() {

        override fun onDPNewsDetailEnter(params: MutableMap<String, Any>) {
            super.onDPNewsDetailEnter(params)
            CacheTag.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 120),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 150))
        }

        override fun onDPNewsDetailExit(params: MutableMap<String, Any>) {
            super.onDPNewsDetailExit(params)
            CacheTag.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 133),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 203))
        }

        override fun onDPNewsItemClick(params: MutableMap<String, Any>) {
            super.onDPNewsItemClick(params)
            CacheTag.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 252),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 179))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            CacheTag.log(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 73),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 10))
        }

        override fun onDPVideoPlay(params: MutableMap<String, Any>) {
            super.onDPVideoPlay(params)
            CacheTag.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 105),
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 49))
        }
    }

    companion object {
        init {
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 92)
        }
    }
}
