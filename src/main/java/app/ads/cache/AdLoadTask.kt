package app.ads.cache

import ad.loader.strategy.EventQueue
import app.transfer.task.ViewStateHandler
import app.main.ads.core.media.AppInstallPopupViewModel
import app.media.model.Consumer
import app.main.ui.model.log.AdLogger
import app.navigation.router.TagProvider
import app.ui.model.KeyedValue
import app.main.ui.model.slot.value.element.AdConfig
import app.ui.element.Attribute
import app.util.strings.build.StringAppender
import strings.codec.bytes.decoder.ByteText

class AdLoadTask(val config: AdConfig, val info: Attribute, val listener: Consumer<KeyedValue<AdConfig>>?) :
    ViewStateHandler<AdConfig>(config, info) {

    val tag = "${ByteText.decode(byteArrayOf(), 237)}${info.name}]"

    override fun getStateCode(): Int = config.stateCode
    override fun getState(): Int = config.state

    override fun setState(state: AppInstallPopupViewModel, extra: String) {
        // Ordinal 4 checks the cache before reporting; 8 to 11 reset before reporting.
        when (state.ordinal) {
            4 -> {
                var logMessage = ""
                var status = true

                if (state2 == null) {
                    val cached = AdCache.getInstance().acquire(info)
                    if (cached != null) {
                        bindSource(cached)
                    } else {
                        logMessage = "${ByteText.decode(byteArrayOf(), 110)}${info.name}]"
                        status = false
                    }
                }

                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 151, builder, status)
                AdLogger.log(TagProvider.getInstance(), tag, StringAppender.appendDecodedAndBuild(byteArrayOf(), 153, builder, logMessage))
                AppInstallPopupViewModel.READY.toEvent()?.let { listener?.accept(KeyedValue(config, it, logMessage)) }
                super.reset()
            }
            8, 9, 10, 11 -> {
                super.reset()
                state.toEvent()?.let { listener?.accept(KeyedValue(config, it, extra)) }
            }
            else -> {
                state.toEvent()?.let { listener?.accept(KeyedValue(config, it, extra)) }
            }
        }
    }

    override fun refresh() {
        scheduleTimeout(60000L)
        EventQueue.getInstance().enqueue(this)
    }

    override fun reset() = super.reset()

    override fun getAttribute(): Attribute = info

    override fun getAdConfig(): AdConfig = config
}
