/*
 * Decides whether a condition holds and logs the outcome. The result is true only when
 * AppBootstrap is initialized, its switch is on, and a config parameter is missing, empty,
 * unparsable or zero. The log message carries the result, the attribute name and the current
 * switch state.
 */
package app.startup3

import app.base.util.log.Logger
import app.bytes.ByteText
import app.cache.prefs.AppBootstrap
import app.console.crypto.ConfigStore
import app.crypto.StringDecryptor
import app.media.model.Function
import app.text.StringAppender
import app.ui.element.Attribute

// 根据开关和配置参数判断条件是否成立，并输出日志
object DebugFlagFunction : Function<Attribute?, Boolean> {
    override fun apply(t: Attribute?): Boolean {
        val attribute = t as Attribute
        // 开关是否打开
        val proxySwitch = AppBootstrap.isInitialized && (AppBootstrap.instance.isSwitchOn())
        // 阻断
        val proxyExclude = proxySwitch && StringDecryptor.decrypt(byteArrayOf(), 35).let {
            val numString = ConfigStore.getParams()?.get(it)
            if (!numString.isNullOrEmpty()) {
                try {
                    // If parsing throws, for example on "abc", the value counts as 0, so there is
                    // no exclusion.
                    numString.toInt()
                } catch (e: Exception) {
                    0
                }
            } else 0
        }.let { it != 0 }
        // Example: switch on and parameter "2" gives false; switch on and the parameter missing
        // gives true.
        val result = proxySwitch && !proxyExclude
        val msgBuilder = StringBuilder()
        StringAppender.append(byteArrayOf(), 144, msgBuilder, result)
        msgBuilder.append(StringDecryptor.decrypt(byteArrayOf(), 21))
        msgBuilder.append(attribute.name)
        msgBuilder.append(ByteText.decode(byteArrayOf(), 67))
        msgBuilder.append(AppBootstrap.instance.isSwitchOn().toString())

        Logger.log(msgBuilder.toString())
        return result
    }

}
