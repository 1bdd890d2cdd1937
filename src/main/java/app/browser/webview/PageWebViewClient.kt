/*
 * Feeds WebView page events into the shared BrowserViewModel. A page start sets loading and clears
 * the error flag, a finish clears loading and copies the title, and a main-frame failure sets the
 * error flag. URLs containing either of two markers stay in the WebView and are recorded as
 * currentUrl, while all others go to an external activity.
 */
package app.browser.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.store.CacheTag
import app.crypto.StringDecryptor
import app.storage.AppContext
import lib.text.codec.bytes.ByteText

class PageWebViewClient(val viewModel: BrowserViewModel) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CacheTag.log(StringDecryptor.decrypt2(byteArrayOf(), 109), StringDecryptor.decrypt2(byteArrayOf(), 194))
        viewModel.loading.value = false
        // The title is copied only when the view is non-null; otherwise the previous title stays.
        if (view != null) {
            viewModel.pageTitle.value = view.title
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CacheTag.log(ByteText.decode(byteArrayOf(), 195), ByteText.decode(byteArrayOf(), 220))
        viewModel.loading.value = true
        // Cleared on each start so that a failure from an earlier page does not carry over into
        // the new load.
        viewModel.error.value = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // The error's code and description are read only on API 23 and up, so older devices skip
        // this log line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CacheTag.log(StringDecryptor.decrypt2(byteArrayOf(), 42), ByteText.decode(byteArrayOf(), 238) + error?.errorCode + " " + error?.description)
        }
        // Failures of subresources such as images are ignored; only a main-frame failure marks the
        // page as failed.
        if (request?.isForMainFrame == true) {
            viewModel.error.value = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        CacheTag.log(StringDecryptor.decrypt2(byteArrayOf(), 79), ByteText.decode(byteArrayOf(), 225) + url.toString())
        return if (view != null && url != null) {
            if (url.contains(StringDecryptor.decrypt2(byteArrayOf(), 202)) || url.contains(ByteText.decode(byteArrayOf(), 132))) {
                viewModel.currentUrl = url
                super.shouldOverrideUrlLoading(view, url)
            } else {
                // Any other URL is handed to an external activity
                try {
                    val intent = Intent(ByteText.decode(byteArrayOf(), 102), Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getContext().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true stops the WebView from loading the URL itself, even if no
                // activity could be started for it.
                true
            }
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
