/*
 * Tracks whether the current main page failed to load and reports that to subclasses when the page
 * finishes. Error callbacks set a flag, while navigation and page-start callbacks clear it.
 * onPageFinished then passes the flag to onPageLoaded before asking the listener to run its
 * script.
 */
package app.web

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    private var listener: InterruptView?,
) : WebViewClient() {

    // Non-zero once the current page has failed to load; cleared when a page starts
    private var errorFlag = 0

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        // A null view or URL counts as handled, so the WebView does not load it.
        return if(view == null || url == null) true
        else super.shouldOverrideUrlLoading(view, url)
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Subresource failures are ignored, so only a failed main document marks the page as
        // errored.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        errorFlag = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null || url == null) return
        onPageLoaded(view, url, errorFlag != 0)
        listener?.let { it.evaluateScript(view, url) }
    }

    /**
     * Subclass hook; hasError is true when an error arrived after the last page start or
     * navigation.
     */
    open fun onPageLoaded(view: WebView, url: String, hasError: Boolean) {}
}
