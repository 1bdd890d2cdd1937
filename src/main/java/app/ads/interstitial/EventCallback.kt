/*
 * Callbacks for an ad's lifecycle events, including errors with messages.
 */
package app.ads.interstitial

interface EventCallback {
    fun onAdShow()
    fun onAdLoad()
    fun onAdFinish()
    fun onClick()
    fun onClose()
    fun onError(message: String)
    fun onAdDismiss()
}
