/*
 * Is handed to DeepLinkLauncher.openUrl by ForegroundTracker. It logs every ElementKind it
 * receives and raises a CacheListeners event for just two of them.
 */
package app.battery

import app.cache.prefs.CacheListeners
import app.crash.report.Logger
import app.crypto.StringDecoder
import app.media.model.Consumer
import app.ui.model.element.ElementKind
import strings.codec.runtime.bytes.ByteText

object StateConsumer : Consumer<ElementKind> {

    override fun accept(stateResult: ElementKind?) {
        Logger.logWarning(
            ByteText.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 156) + stateResult
        )

        // Only the states at ordinals 3 and 4 are forwarded
        when (stateResult?.ordinal) {
            3 -> {
                CacheListeners.notifyEvent(ByteText.decode(byteArrayOf(), 243))
            }
            4 -> {
                CacheListeners.notifyEvent(StringDecoder.decode(byteArrayOf(), 66))
            }
        }
    }
}
