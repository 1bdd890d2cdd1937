/*
 * A contract for showing an InterruptEntity over a WebView and for running script inside that
 * WebView.
 */
package app.web

import android.content.Context
import android.webkit.WebView
import app.model.InterruptEntity

interface InterruptView {

    fun showInterrupt(context: Context, entity: InterruptEntity, webView: WebView)

    fun evaluateScript(webView: WebView, script: String)

}
