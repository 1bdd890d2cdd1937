/*
 * Holds the browser screen's observable page state, which the WebView and Chrome clients write as
 * pages start, progress, finish or fail.
 */
package app.browser.webview

import android.webkit.WebView
import app.crypto.StringDecryptor
import app.ui.base2.ApiViewModel
import lib.observable.LiveDataHolder

class BrowserViewModel : ApiViewModel() {
    /**
     * Set only by PageWebViewClient for links kept in the WebView; loadUrl does not set it.
     */
    var currentUrl: String? = null
    val pageTitle = LiveDataHolder<String>()
    val loading = LiveDataHolder<Boolean>()
    val progress = LiveDataHolder<Int>()
    val error = LiveDataHolder<Boolean>()

    companion object {
        private val TAG = StringDecryptor.decrypt2(byteArrayOf(), 228)
        const val INITIAL_PROGRESS = 0
    }

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
