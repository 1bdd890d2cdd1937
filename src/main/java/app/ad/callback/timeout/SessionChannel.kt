/*
 * Ties one ad load for an owner to a timer that starts when the object is built, and logs each
 * loader callback under a tag made from the owner's name, often with the elapsed time. onLoaded
 * and onTimeout post TIMEOUT and FINISHED on the main thread. onFailure may record the error for a
 * handled owner and posts FAILED unless the channel is destroyed, closed or pending. onLoaded and
 * onFailure end with release(). onLoadFail, sendMessage and sendPing only log.
 */
package app.ad.callback.timeout

import app.ads.cache.AdCache
import app.ad.callback.core.media.MediaEvent
import app.ads.media.AdEvent
import app.ads.media.NativeAdSource
import app.config.PlaybackStateHandler
import app.ad.shared.common.core.LogSource
import app.ui.element.Attribute
import app.ad.shared.common.logging.log
import ad.manager.render.AdError
import ad.manager.render.AdParam
import ad.manager.render.AppInstallCleanApkTask
import app.crypto.StringDecryptor.decrypt2
import app.support.text.builder.StringAppender
import app.support.text.builder.StringAppender.decryptAppend
import app.support.text.builder.StringAppender.decryptAppendTail
import textkit.codec.raw.bytes.ByteText.decode

open class SessionChannel(
    val owner: Attribute,
    val timeoutMillis: Long = 30_000L
) : BaseDispatcher(), AppInstallCleanApkTask.Callback {

    /**
     * Built once from a decrypted prefix, the owner's name and a closing ']', and shared by every
     * log call below.
     */
    val logTag = StringAppender.appendBracketed(StringBuilder().append(decrypt2(byteArrayOf(), 76)), owner.name, ']')

    /**
     * The countdown starts in the constructor, so timeoutMillis (30 000 ms unless given) runs from
     * creation, not from a later call.
     */
    init {
        startTimer(timeoutMillis)
    }

    /**
     * TIMEOUT is posted only while not destroyed, but FINISHED and release() happen in every case.
     */
    override fun onLoaded() {
        LogSource.TAG.log(logTag, decryptAppend(byteArrayOf(), 77, StringBuilder().append(decrypt2(byteArrayOf(), 125)).append(getElapsedMillis())))
        if (!isDestroyed()) dispatchOnMain(AdEvent.TIMEOUT)
        dispatchOnMain(AdEvent.FINISHED)
        release()
    }

    /**
     * Builds a single log line from each error field, or fixed text when error is null, then
     * appends data or "null"; nothing is posted or released.
     */
    override fun onLoadFail(data: AdParam?, error: AdError?) {
        val messageBuilder = StringBuilder().append(decode(byteArrayOf(), 0))
        val errorMessage = if (error == null) decrypt2(byteArrayOf(), 18) else
            decode(byteArrayOf(), 137) + error.code +
            decode(byteArrayOf(), 105) + error.subCode +
            decode(byteArrayOf(), 239) + error.message +
            decode(byteArrayOf(), 56) + error.extra +
            decode(byteArrayOf(), 38) + error.description +
            decode(byteArrayOf(), 62) + error.extra
        LogSource.TAG.log(logTag, messageBuilder.append(errorMessage).append(decrypt2(byteArrayOf(), 50)).append(data?.toString()).toString())
    }

    fun sendMessage(data: AdParam) {
        LogSource.TAG.log(logTag, decode(byteArrayOf(), 49) + data.toString())
    }

    /** The loader's names for a load that started, failed and ended. */
    fun onLoadStarted() = sendPing()

    /**
     * Passes null data, so the logged data part reads "null".
     */
    fun onLoadFailed(error: AdError) = onLoadFail(null, error)

    fun onLoadFinished() = onLoaded()

    fun sendPing() {
        LogSource.TAG.log(logTag, decryptAppendTail(byteArrayOf(), 152, StringBuilder().append(decode(byteArrayOf(), 153)).append(getElapsedMillis())))
    }

    override fun onFailure(error: AdParam?) {
        LogSource.TAG.log(logTag, decryptAppend(byteArrayOf(), 196, StringBuilder().append(decode(byteArrayOf(), 146)).append(state).append(decrypt2(byteArrayOf(), 97)).append(getElapsedMillis())))
        // Only a handled owner gets its error recorded and its source stored in the cache
        error?.let {
            if (PlaybackStateHandler.handleEvent(owner)) {
                PlaybackStateHandler.onStateChanged(it, MediaEvent.ERROR)
                AdCache.getInstance().addEntry(owner.value, NativeAdSource(owner, it))
            }
        }
        // Any of the three flags suppresses FAILED, but release() below still runs.
        if (!isDestroyed() && !closed.get() && !pending.get()) dispatchOnMain(MediaEvent.FAILED)
        // The loaded ad ends the wait: no timeout follows, and the load's end reports none.
        release()
    }

    /**
     * Unlike onLoaded, posts TIMEOUT with a message, skips the isDestroyed check and does not call
     * release().
     */
    override fun onTimeout() {
        LogSource.TAG.log(logTag, decrypt2(byteArrayOf(), 221))
        dispatchOnMain(AdEvent.TIMEOUT, decrypt2(byteArrayOf(), 139))
        dispatchOnMain(AdEvent.FINISHED)
    }
}
