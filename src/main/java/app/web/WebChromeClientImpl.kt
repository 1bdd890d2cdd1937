/*
 * Bridges WebView progress and file-chooser events to the owning controller. Progress updates
 * become Loading results until they reach 100. At 100 the result becomes Success and the optional
 * script runs. File-chooser requests store the WebView callback on the owner and launch a chooser
 * activity with the owner's request code, so the owner receives the activity result.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.crypto.StringDecryptor
import app.base.di.AppContext
import app.shared.base.core.common.result.DataResult
import common.codec.ByteText
import common.ext.findActivity

internal class WebChromeClientImpl(
    private val owner: WebBrowserController,
    private val script: String?,
    private val webView: WebView) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            owner.progressState.value = DataResult.Success(100)
            if (!script.isNullOrEmpty()) {
                // Scripts that already start with one decoded marker are used as they are; others
                // get a different decoded prefix prepended.
                val js = if (script.startsWith(ByteText.decode(byteArrayOf(), 94))) script else ByteText.decode(byteArrayOf(), 196) + script
                webView.evaluateJavascript(js, EvaluateCallback(owner))
            }
        } else {
            owner.progressState.value = DataResult.Loading(newProgress)
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?, callback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // Stored on the owner so the chooser result can later be passed back to the page.
        owner.fileChooserCallback = callback
        val activity = webView!!.context!!.findActivity()!!
        val intent = Intent(StringDecryptor.decrypt2(ByteArray(0), 191))
        intent.addCategory(StringDecryptor.decrypt2(ByteArray(0), 120))
        intent.type = ByteText.decode(byteArrayOf(), 110)
        try {
            activity.startActivityForResult(Intent.createChooser(intent, ByteText.decode(byteArrayOf(), 0)),
                owner.fileChooserRequestCode)
        } catch (ex: java.lang.Exception) {
            Toast.makeText(AppContext.baseAppComponent.context(), StringDecryptor.decrypt2(ByteArray(0), 61), Toast.LENGTH_SHORT).show()
        }
        // Returns true even when launching fails, telling the WebView the request is being
        // handled.
        return true
    }
}
