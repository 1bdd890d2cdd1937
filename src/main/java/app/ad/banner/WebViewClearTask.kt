/*
 * Runnable that detaches every child view from the given WebView.
 */
package app.ad.banner

import android.webkit.WebView

class WebViewClearTask(private val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
