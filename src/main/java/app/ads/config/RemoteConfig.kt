package app.ads.config

import com.google.gson.Gson

/**
 * The rules part of the remote app config (AppConfig.tags, JSON "b").
 * [ttlSeconds]: interval of the scene count limits (CountLimitRecorder, HEnv); [ttlText]: the time-AB
 * test's end, in epoch seconds as text (TimeAbConfigObserver; TimeAbState compares it with the one it stored).
 */
class RemoteConfig {
    var ttlSeconds: Long = 0L
    var ttlText: String = ""

    /** Scene limits (EnvInfoProvider: raw count rule and daily limit; BatEnv: the intervals of the BAT/PC scenes). */
    var rawText: String? = null
    var priority: Int? = null
    var showIntervalSeconds: Long? = null
    var batIntervalSeconds: Long? = null
    var pcIntervalSeconds: Long? = null

    /** TA trigger (TaTriggerChecker): daily time window "h:m:s", whether triggering is on, delay in seconds. */
    var startTime: String? = null
    var endTime: String? = null
    var isRateLimited: Boolean? = null
    var delaySeconds: Long? = null

    /**
     * The animation scenes (app.anim.AnimLoader): one is picked at random; its animation's URL, the link it opens
     * and the seconds before it opens it. The JSON names are not known.
     */
    var slotRules: List<SlotRule>? = null

    class SlotRule {
        var openDelay: String = ""
        var lotteUrl: String? = null
        var deepLinkUrl: String? = null
    }

    /** One rule as the console lists it: key:value, suffix and optional items. */
    class ConfigRule {
        var key: String = ""
        var value: String = ""
        var suffix: String = ""
        var items: List<String>? = null

        /** Whether the rule's ad is on (a scene page shows its ad only then). */
        var enabled: Boolean = false

        fun isEnabled(): Boolean = enabled

        /** The rule's text: the ad placement its value names. */
        fun text(): String = value
    }

    /** The rules as the console lists them: this config as JSON. */
    fun summary(): String = Gson().toJson(this)
}
