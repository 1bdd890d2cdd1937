package app.scenes.home.env

import app.text.codec.CountLimitRecorder

/** Where the home scene's show count and times are stored (the keys of [HEnv]); no daily-count key. */
class DefaultRecorderConfig : CountLimitRecorder.SimpleCountRepository() {
    override fun getSceneKey(): String = HEnv.tagHome
    override fun getCountKey(): String = HEnv.tagLimit
    override fun getTimeKey(): String = HEnv.tagTrigger
    override fun getDailyCountKey(): String = ""
}
