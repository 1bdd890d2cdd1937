/*
 * Loads one ad slot and forwards state changes to an optional listener as keyed values carrying
 * the slot config. refresh starts a 60-second timer and queues the task. When the state with
 * ordinal 4 arrives and state2 is null, the task tries AdCache.acquire. It then logs the outcome,
 * reports READY and resets.
 */
package app.ads.cache

import ad.loader.strategy.EventQueue
import app.transfer.task.ViewStateHandler
import app.ads.media.AdEvent
import app.media.model.Consumer
import app.navigation.router.TagProvider
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.element.Attribute
import app.util.strings.build.StringAppender
import strings.codec.bytes.decoder.ByteText

class AdLoadTask(val config: Element2, val info: Attribute, val listener: Consumer<KeyedValue<Element2>>?) :
    ViewStateHandler(config, info) {

    /**
     * The log tag is a decoded prefix, the slot name and a closing bracket.
     */
    val tag = "${ByteText.decode(byteArrayOf(), 237)}${info.name}]"

    /**
     * Maps the config's count and index onto the base class's state code and state.
     */
    override fun getStateCode(): Int = config.count
    override fun getState(): Int = config.index

    override fun setState(state: AdEvent, extra: String) {
        // Ordinal 4 checks the cache before reporting; 8 to 11 reset before reporting.
        when (state.ordinal) {
            4 -> {
                var logMessage = ""
                var status = true

                // The cache is consulted only when state2 is null; otherwise status stays true and
                // the message stays empty.
                if (state2 == null) {
                    val cached = AdCache.getInstance().acquire(info)
                    if (cached != null) {
                        // Passes the cached source to the base class's setState overload.
                        setState(cached)
                    } else {
                        logMessage = "${ByteText.decode(byteArrayOf(), 110)}${info.name}]"
                        status = false
                    }
                }

                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 151, builder, status)
                TagProvider.log(tag, StringAppender.appendDecodedAndBuild(byteArrayOf(), 153, builder, logMessage))
                // READY is sent after both a hit and a miss; the message is empty on a hit and
                // names the slot on a miss.
                AdEvent.READY.toEvent()?.let { listener?.accept(KeyedValue(config, it, logMessage)) }
                super.reset()
            }
            8, 9, 10, 11 -> {
                // Here reset runs before the listener is told, unlike ordinal 4.
                super.reset()
                state.toEvent()?.let { listener?.accept(KeyedValue(config, it, extra)) }
            }
            else -> {
                state.toEvent()?.let { listener?.accept(KeyedValue(config, it, extra)) }
            }
        }
    }

    override fun refresh() {
        // 60000 ms is 60 seconds; the timer starts before the task is queued.
        startTimer(60000L)
        EventQueue.instance.enqueue(this)
    }

    override fun reset() = super.reset()

    override fun request(): Attribute = info

    fun getAdConfig(): Element2 = config
}
