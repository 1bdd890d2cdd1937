package app.trigger.ta

import app.text.codec.CountLimitRecorder

/** Where the TA trigger's show count and times are stored (the keys of [TaTriggerChecker]). */
class ChannelHolder : CountLimitRecorder.SimpleCountRepository() {
    override fun getSceneKey(): String = TaTriggerChecker.prefixKey
    override fun getCountKey(): String = TaTriggerChecker.startTimeKey
    override fun getTimeKey(): String = TaTriggerChecker.lastTriggerTimeKey
    override fun getDailyCountKey(): String = TaTriggerChecker.dailyCountKey
}
