package app.trigger.ta

import app.console.crypto.ConfigStore
import app.text.codec.CountLimitRecorder

/** Count-limit rule of the TA trigger ([TaTriggerChecker]): the daily limit of the remote config (0 = no limit). */
class ConcurrentHolder : CountLimitRecorder.BaseRecorderConfig() {
    override fun getRawConfig(): String = ConfigStore.getConfig()?.tags?.rawText ?: ""
    override fun getLimit(): Int = ConfigStore.getConfig()?.tags?.priority ?: 0
}
