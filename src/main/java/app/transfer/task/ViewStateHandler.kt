/*
 * Binds a NativeAdSource to a host Element2 and reports ad events through the AdEventCallback
 * base, which is named after the Attribute. setState stores the source, stops the base timer and
 * copies the ad request's parsed state, indent and host properties across. onTimeout instead
 * reports failure through dispatchOnMain. reset stops the timer and unregisters whatever source is
 * held, so it acts on the state left by an earlier setState.
 */
package app.transfer.task

import app.ads.core.base.log.AdLogger
import app.ads.core.base.ui.AppInstallPopupViewModel
import app.ui.element.Attribute
import app.ui.element.Element2
import app.config.PlaybackStateHandler
import app.ad.callback.timeout.AdEventCallback
import app.ads.media.AdEvent
import app.ads.media.NativeAdSource
import app.util.decode.core.impl.StringDecoder
import app.util.format.core.StringAppender
import shared.strings.bytes.ByteText

abstract class ViewStateHandler(
    open val host: Element2,
    open val temp: Attribute,
) : AdEventCallback(temp.name), StateHandler {
    override fun request(): Attribute = temp

    var state2: NativeAdSource? = null

    override fun setState(state: NativeAdSource?) {
        AdLogger.log(AppInstallPopupViewModel.DEFAULT, ByteText.ByteStrings.decodeString(byteArrayOf(), 118), ByteText.ByteStrings.decodeString(byteArrayOf(), 54) + state?.placementId)
        state2 = state
        // A null source only clears state2 and leaves the timer untouched, so a later onTimeout
        // can still fire.
        if (state != null) {
            cancelTimer()
            val adRequest = state.adRequest
            if (adRequest != null) {
                val parseState = PlaybackStateHandler.parseState(adRequest.rawState())
                host.state = parseState
                host.indent = adRequest.indent()
                // Host properties are copied into the request one pair at a time, and a null map
                // adds nothing.
                host.properties?.let { props ->
                    for ((key, value) in props) {
                        adRequest.addProperty(key, value)
                    }
                }
            }
        }
    }

    override fun dispatch(event: AdEvent, message: String) {
        dispatchOnMain(event, message)
    }

    override fun onTimeout() {
        super.onTimeout()
        val message = StringDecoder.decrypt(byteArrayOf(), 184)
        AdLogger.log(AppInstallPopupViewModel.DEFAULT, temp.name, StringAppender.append(byteArrayOf(), 109, StringBuilder().append(StringDecoder.decrypt(byteArrayOf(), 237)).append(getElapsedMillis())))
        // A timeout is logged with the elapsed milliseconds and then reported as FAILED.
        dispatchOnMain(AdEvent.FAILED, message)
    }

    open fun reset() {
        cancelTimer()
        state2?.unregister()
    }

    companion object {
        init {
            ByteText.ByteStrings.decodeString(byteArrayOf(), 2)
        }
    }
}
