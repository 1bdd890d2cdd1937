package app.text.codec

import app.trigger.limit.LimitChecker

/** Where [LimitChecker]'s show count and times are stored (its keys); no daily-count key. */
class StringTable : CountLimitRecorder.SimpleCountRepository() {
    override fun getSceneKey(): String = LimitChecker.limitKey
    override fun getCountKey(): String = LimitChecker.userKey
    override fun getTimeKey(): String = LimitChecker.dayKey
    override fun getDailyCountKey(): String = ""
}
