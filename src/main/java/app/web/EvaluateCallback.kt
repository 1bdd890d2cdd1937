/*
 * Logs the controller's current urlState each time a script evaluation returns, and ignores the
 * value that comes back.
 */
package app.web

import android.webkit.ValueCallback
import app.crypto.StringDecryptor
import app.logging.Logger

class EvaluateCallback(private val webBrowserController: WebBrowserController) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        Logger.i(StringDecryptor.decrypt(byteArrayOf(), 140) + webBrowserController.urlState)
    }
}
