/*
 * Feeds CountLimitRecorder the tag text and priority from the current ConfigStore config, re-read
 * on every call, falling back to an empty string and 50.
 */
package app.scenes.home.env

import app.console.crypto.ConfigStore
import app.text.codec.CountLimitRecorder

// 无状态配置提供器（面向 CountLimitRecorder 抽象）
class EnvInfoProvider : CountLimitRecorder.BaseRecorderConfig() {
    override fun getRawConfig(): String = ConfigStore.getConfig()?.tags?.rawText ?: ""
    override fun getLimit(): Int {
        return ConfigStore.getConfig()?.tags?.priority ?: 50
    }
}
