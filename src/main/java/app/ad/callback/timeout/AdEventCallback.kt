package app.ad.callback.timeout

import app.ad.common.log.level.LogLevel
import app.ad.common.log.print.log
import app.ad.impl.core.state.MediaState
import app.crypto.builder.append.StringAppender
import app.crypto.text.decode.StringDecoder
import app.sdk.ad.api.Ad
import app.sdk.ad.api.AdError
import app.sdk.ad.api.listener.AdListener
import strings.runtime.codec.cipher.ByteText

/**
 * Combines ad lifecycle tracking with state dispatching.
 */
class AdEventCallback(private val adId: String) : BaseDispatcher(), AdListener {

    private val tag = "${ByteText.decode(byteArrayOf(), 115)}$adId]"

    fun close(reason: String = StringDecoder.decode(byteArrayOf(), 42)) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.appendDecoded(
                byteArrayOf(), 63,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 214)).append(getElapsedMillis())
            )
        )
        dispatchOnMain(state = MediaState.CLOSED, reason = reason)
    }

    override fun onAdFailed(ad: Ad, error: AdError?) {
        LogLevel.DEBUG.log(
            tag,
            "${ByteText.decode(byteArrayOf(), 183)}${getElapsedMillis()}" +
                "${StringDecoder.decode(byteArrayOf(), 125)}${error?.message}"
        )

        if (!cancelled.get()) {
            setState(MediaState.FAILED)
        }
    }

    /**
     * Called when ad encounters an error.
     * Dispatches FAILED state if not already cancelled.
     */
    fun onAdError(error: AdError) {
        LogLevel.DEBUG.log(
            tag,
            "${StringDecoder.decode(byteArrayOf(), 130)}${getElapsedMillis()}" +
                "${StringDecoder.decode(byteArrayOf(), 137)}${error.message}"
        )

        if (!cancelled.get()) {
            setState(MediaState.FAILED)
        }
    }

    /**
     * Called when ad request times out.
     * Dispatches TIMED_OUT state.
     */
    override fun onTimeout() {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 48,
                StringBuilder().append(ByteText.decode(byteArrayOf(), 214)).append(getElapsedMillis())
            )
        )
        dispatchOnMain(state = MediaState.TIMED_OUT, reason = ByteText.decode(byteArrayOf(), 94))
    }

    /**
     * Called when ad is successfully shown.
     * Dispatches SHOWN state.
     */
    override fun onAdShown(ad: Ad) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.appendDecoded(
                byteArrayOf(), 94,
                StringBuilder().append(ByteText.decode(byteArrayOf(), 194)).append(getElapsedMillis())
            )
        )
        setState(MediaState.SHOWN)
    }

    /**
     * Called when user clicks the ad.
     * Dispatches CLICKED state.
     */
    override fun onClicked(ad: Ad) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 156,
                StringBuilder().append(ByteText.decode(byteArrayOf(), 136)).append(getElapsedMillis())
            )
        )
        setState(MediaState.CLICKED)
    }

    /**
     * Called when ad is closed by user.
     * Dispatches CLOSED state.
     */
    override fun onAdClosed(ad: Ad) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 162,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 11)).append(getElapsedMillis())
            )
        )
        setState(MediaState.CLOSED)
    }

    /**
     * Called when user earns a reward (rewarded ads only).
     * Dispatches REWARDED state.
     */
    override fun onAdRewarded(ad: Ad) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 129,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 165)).append(getElapsedMillis())
            )
        )
        setState(MediaState.REWARDED)
    }
}
