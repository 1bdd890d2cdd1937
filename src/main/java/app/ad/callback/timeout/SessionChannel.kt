package app.ad.callback.timeout

import app.ads.cache.AdCache
import app.ad.callback.core.media.MediaEvent
import app.ads.media.NativeAdSource
import app.config.PlaybackStateHandler
import app.ad.shared.common.core.LogSource
import app.ui.element.Attribute
import app.ad.shared.common.logging.log
import app.manager.ads.render.AdError
import app.manager.ads.render.RenderData
import app.manager.ads.render.listener.ChannelListener
import app.crypto.StringDecryptor.decrypt2
import app.support.text.builder.StringAppender
import app.support.text.builder.StringAppender.decryptAppend
import app.support.text.builder.StringAppender.decryptAppendTail
import textkit.codec.raw.bytes.ByteText.decode

class SessionChannel(
    val owner: Attribute,
    val timeoutMillis: Long = 30_000L
) : BaseDispatcher(), ChannelListener {

    val logTag = StringAppender.appendBracketed(StringBuilder().append(decrypt2(byteArrayOf(), 76)), owner.name, ']')

    init {
        armTimeout(timeoutMillis)
    }

    override fun open() {
        LogSource.TAG.log(logTag, decryptAppend(byteArrayOf(), 77, StringBuilder().append(decrypt2(byteArrayOf(), 125)).append(getElapsedMillis())))
        if (!isDestroyed) dispatchEvent(MediaEvent.TIMEOUT)
        dispatchEvent(MediaEvent.FINISHED)
        release()
    }

    override fun onReceive(error: AdError?, data: RenderData?) {
        val messageBuilder = StringBuilder().append(decode(byteArrayOf(), 0))
        val errorMessage = if (error == null) decrypt2(byteArrayOf(), 18) else
            decode(byteArrayOf(), 137) + error.code() +
            decode(byteArrayOf(), 105) + error.type +
            decode(byteArrayOf(), 239) + error.message() +
            decode(byteArrayOf(), 56) + error.domain() +
            decode(byteArrayOf(), 38) + error.reason() +
            decode(byteArrayOf(), 62) + error.extra()
        LogSource.TAG.log(logTag, messageBuilder.append(errorMessage).append(decrypt2(byteArrayOf(), 50)).append(data?.describe()).toString())
    }

    fun sendMessage(data: RenderData) {
        LogSource.TAG.log(logTag, decode(byteArrayOf(), 49) + data.describe())
    }

    fun sendPing() {
        LogSource.TAG.log(logTag, decryptAppendTail(byteArrayOf(), 152, StringBuilder().append(decode(byteArrayOf(), 153)).append(getElapsedMillis())))
    }

    override fun onFailure(error: AdError?) {
        LogSource.TAG.log(logTag, decryptAppend(byteArrayOf(), 196, StringBuilder().append(decode(byteArrayOf(), 146)).append(state).append(decrypt2(byteArrayOf(), 97)).append(getElapsedMillis())))
        // Only a handled owner gets its error recorded and its source stored in the cache
        error?.let {
            if (PlaybackStateHandler.handleEvent(owner)) {
                PlaybackStateHandler.onStateChanged(it, MediaEvent.ERROR)
                AdCache.instance.addEntry(owner.value, NativeAdSource(owner, it))
            }
        }
        if (!isDestroyed || !closed.get() || !pending.get()) dispatchEvent(MediaEvent.FAILED)
    }

    override fun onTimeout() {
        LogSource.TAG.log(logTag, decrypt2(byteArrayOf(), 221))
        dispatchOnMain(MediaEvent.TIMEOUT, decrypt2(byteArrayOf(), 139))
        dispatchEvent(MediaEvent.FINISHED)
    }
}
