/*
 * Implements every ad callback by logging one line per event and keeps no state between calls.
 * Each handler builds a logger from the same tag argument and logs a message chosen by its own
 * number. Because the class is open, a subclass can override single events and keep the logging of
 * the rest.
 */
package app.ads.interstitial

import app.crypto.StringDecoder
import app.logging.AppLog
import app.logging.AppLog.Logger
import app.text.ByteText

open class EventLogCallback : EventCallback {
    override fun onAdShow() {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        // Handlers use two different decoders for their messages, while the tag always comes from
        // ByteStrings with 77.
        logger.log(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 173))
    }

    override fun onAdLoad() {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        logger.log(ByteText.ByteStrings.decode(byteArrayOf(), 198))
    }

    override fun onAdFinish() {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        logger.log(ByteText.ByteStrings.decode(byteArrayOf(), 212))
    }

    override fun onClick() {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        logger.log(ByteText.ByteStrings.decode(byteArrayOf(), 44))
    }

    override fun onClose() {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        logger.log(ByteText.ByteStrings.decode(byteArrayOf(), 48))
    }

    override fun onError(message: String) {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        // The caller's message is appended unchanged after the decoded prefix.
        logger.log(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 136) + message)
    }

    override fun onAdDismiss() {
        val logger: Logger = AppLog.tag(ByteText.ByteStrings.decode(byteArrayOf(), 77))
        logger.log(StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 153))
    }

    companion object
}
