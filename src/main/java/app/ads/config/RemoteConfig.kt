package app.ads.config

/**
 * The rules part of the remote app config (AppConfig.tags, JSON "b").
 * [ttlSeconds]: interval of the scene count limits (CountLimitRecorder, HEnv); [ttlText]: the time-AB
 * interval in seconds as text (TimeAbConfigObserver).
 */
class RemoteConfig {
    var ttlSeconds: Long = 0L
    var ttlText: String = ""

    /** One rule as the console lists it: key:value, suffix and optional items. */
    class ConfigRule {
        var key: String = ""
        var value: String = ""
        var suffix: String = ""
        var items: List<String>? = null
    }
}
