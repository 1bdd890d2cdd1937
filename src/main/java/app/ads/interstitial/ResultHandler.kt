/*
 * Turns dialog results into EventCallback calls. accept casts each result to a KeyedValue holding
 * an Element2, stores that element's indent in InterstitialLoader.lastAdId, logs it, then calls
 * the callback method that matches the kind.
 */
package app.ads.interstitial

import app.common.logging.core.api.adapter.Logger
import app.media.model.Consumer
import app.strings.cipher.StringCipher
import app.strings.text.TextDecoder
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind

/**
 * Routes dialog results into [EventCallback].
 */
class ResultHandler<T>(
    private val callback: EventCallback,
) : Consumer<T> {
    override fun accept(data: T) {
        // A result that is not a KeyedValue, or whose value is not an Element2, throws
        // ClassCastException before any callback runs.
        val event = data as KeyedValue<*>
        val log = Logger.getLogger(StringCipher.decode(byteArrayOf(), 90))
        log.log(StringCipher.decode(byteArrayOf(), 95) + event.kind + "]")
        val payload = event.value as Element2
        // This shared field is overwritten on every result, so it reflects the latest one from any
        // handler.
        InterstitialLoader.lastAdId = payload.indent
        val logPos = Logger.getLogger(StringCipher.decode(byteArrayOf(), 90))
        logPos.log(StringCipher.decode(byteArrayOf(), 231) + InterstitialLoader.lastAdId + "]")

        when (event.kind) {
            ElementKind.LOADED -> callback.onAdLoad()
            // FAILED and DISMISSED both end in onAdDismiss.
            ElementKind.FAILED -> callback.onAdDismiss()
            ElementKind.SHOWN -> callback.onAdShow()
            ElementKind.DISMISSED -> callback.onAdDismiss()
            ElementKind.EARNED -> callback.onClick()
            ElementKind.AD_COMPLETED -> callback.onAdFinish()
            ElementKind.CLOSED -> callback.onClose()
            ElementKind.ERR_PLACEHOLDER -> callback.onError(TextDecoder.decode(byteArrayOf(), 86))
            else -> {}
        }
    }
}
