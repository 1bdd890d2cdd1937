/*
 * Forwards each WebView load-progress update, from 0 to 100, into the view model's progress value.
 */
package app.browser.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val viewModel: BrowserViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
