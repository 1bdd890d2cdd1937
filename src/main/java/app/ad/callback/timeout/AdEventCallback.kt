package app.ad.callback.timeout

import app.ad.common.log.level.LogLevel
import app.ad.common.log.print.log
import app.ads.media.AdEvent
import app.crypto.builder.append.StringAppender
import app.crypto.text.decode.StringDecoder
import ad.manager.render.AdError
import ad.manager.render.AdParam
import ad.manager.render.AppInstallCleanApkTask
import strings.runtime.codec.cipher.ByteText

/**
 * Combines ad lifecycle tracking with state dispatching.
 */
open class AdEventCallback(private val adId: String) : BaseDispatcher(), AppInstallCleanApkTask.Listener {

    private val tag = "${ByteText.decode(byteArrayOf(), 115)}$adId]"

    fun close(reason: String = StringDecoder.decode(byteArrayOf(), 42)) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.appendDecoded(
                byteArrayOf(), 63,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 214)).append(getElapsedMillis())
            )
        )
        dispatchOnMain(state = AdEvent.CLOSED, reason = reason)
    }

    override fun onOpenFail(ad: AdParam, error: AdError?) {
        LogLevel.DEBUG.log(
            tag,
            "${ByteText.decode(byteArrayOf(), 183)}${getElapsedMillis()}" +
                "${StringDecoder.decode(byteArrayOf(), 125)}${error?.message}"
        )

        if (!cancelled.get()) {
            setState(AdEvent.FAILED)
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
            setState(AdEvent.FAILED)
        }
    }

    /** A failure with no error to tell (the ad's view could not be made): FAILED unless cancelled. */
    fun reportFailure() {
        if (!cancelled.get()) {
            setState(AdEvent.FAILED)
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
        dispatchOnMain(state = AdEvent.TIMED_OUT, reason = ByteText.decode(byteArrayOf(), 94))
    }

    /**
     * Called when ad is successfully shown.
     * Dispatches SHOWN state.
     */
    override fun onShow(ad: AdParam) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.appendDecoded(
                byteArrayOf(), 94,
                StringBuilder().append(ByteText.decode(byteArrayOf(), 194)).append(getElapsedMillis())
            )
        )
        setState(AdEvent.SHOWN)
    }

    /**
     * Called when user clicks the ad.
     * Dispatches CLICKED state.
     */
    override fun onClicked(ad: AdParam) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 156,
                StringBuilder().append(ByteText.decode(byteArrayOf(), 136)).append(getElapsedMillis())
            )
        )
        setState(AdEvent.CLICKED)
    }

    /**
     * Called when ad is closed by user.
     * Dispatches CLOSED state.
     */
    override fun onClose(ad: AdParam) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 162,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 11)).append(getElapsedMillis())
            )
        )
        setState(AdEvent.CLOSED)
    }

    /**
     * Called when user earns a reward (rewarded ads only).
     * Dispatches REWARDED state.
     */
    override fun onAdRewarded(ad: AdParam) {
        LogLevel.DEBUG.log(
            tag,
            StringAppender.decodeInto(
                byteArrayOf(), 129,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 165)).append(getElapsedMillis())
            )
        )
        setState(AdEvent.REWARDED)
    }
}
