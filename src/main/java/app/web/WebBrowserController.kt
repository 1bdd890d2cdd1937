/*
 * Holds web browser screen state as LiveData and supplies two WebViewClient variants that limit
 * which URLs the WebView may load. SchemeFilterClient checks the URL scheme against allowedSchemes
 * and writes page load success or failure into loadState. ValidatingWebClient sends each URL
 * through a UrlRouter and hands it to the base client only when the router's callback confirmed an
 * allowed scheme. Both are inner classes that read the controller's fields, so they must be
 * created from a controller instance.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.crypto.StringDecryptor
import app.navigation.router2.UrlRouter
import app.shared.base.core.common.result.DataResult
import common.base.util.callback.Callback
import core.state.StateViewModel
import core.text.codec.strings.ByteText

class WebBrowserController : StateViewModel() {
    /**
     * Progress and URL start out as failures until real values are posted, while load state starts
     * as success.
     */
    val progressState = MutableLiveData<DataResult<Int>>(DataResult.Failure(StringDecryptor.decrypt2(byteArrayOf(), 101)))
    val urlState = MutableLiveData<DataResult<String>>(DataResult.Failure(StringDecryptor.decrypt2(byteArrayOf(), 231)))
    val loadState = MutableLiveData<DataResult<Boolean>>(DataResult.Success(true))

    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 36865
    val allowedSchemes = listOf(StringDecryptor.decrypt2(byteArrayOf(), 61), ByteText.decode(byteArrayOf(), 16))

    inner class SchemeFilterClient(viewModel: InterruptView?) : BaseWebViewClient(viewModel) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true stops the WebView from loading, so a missing view or URL is blocked.
            if (view == null || url == null) return true
            val uri = Uri.parse(url)
            // A URL with no scheme returns false and the WebView loads it itself. Otherwise the
            // lowercased scheme must appear in allowedSchemes, so an uppercase form of an allowed
            // scheme still passes.
            val scheme = uri.scheme ?: return false
            return scheme.lowercase() !in allowedSchemes
        }

        override fun onPageLoaded(view: WebView, url: String, error: Boolean) {
            if (!error) loadState.setValue(DataResult.Success(true))
            else loadState.setValue(DataResult.Failure(StringDecryptor.decrypt2(byteArrayOf(), 35), true))
        }
    }

    inner class ValidatingWebClient(viewModel: InterruptView?) : BaseWebViewClient(viewModel) {
        val urlValidator = UrlValidator()
        val urlChecker = UrlRouter(urlValidator)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // The checker reports the parsed Uri back through urlValidator while opening
            urlValidator.valid = false
            // Both a nonzero result from open and a positive callback are required. If open never
            // calls back, valid stays false and the URL is blocked.
            if (urlChecker.open(url) != 0 && urlValidator.valid) return super.shouldOverrideUrlLoading(view, url)
            return true
        }

        inner class UrlValidator : Callback<Any?> {
            var valid = false
            override fun onResult(result: Any?) {
                // The scheme match ignores case and uses the same two decoding calls as
                // allowedSchemes. A null Uri leaves valid false.
                val uri = result as Uri?
                valid = uri != null &&
                    (uri.scheme.equals(StringDecryptor.decrypt2(byteArrayOf(), 61), true) ||
                    uri.scheme.equals(ByteText.decode(byteArrayOf(), 16), true))
            }
        }
    }
}
