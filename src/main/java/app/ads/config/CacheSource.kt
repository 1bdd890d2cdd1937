package app.ads.config

/**
 * A news SDK's entry in the app config (app.news.fetch.NewsConfig.Params hands its [settings] to the SDK that
 * app.news.sdk.feed.provider.NewsProvider stands for): the SDK's app id, key and secret, and the news widget's
 * app id, key, channel, scene, category and extra text. Fields as Gson fills them; any may be missing.
 */
class CacheSource(val settings: Settings) {

    class Settings {
        var sdkAppId: String? = null
        var sdkAppKey: String? = null
        var sdkAppSecret: String? = null
        var newsAppId: String? = null
        var newsAppKey: String? = null
        var newsChannel: String? = null
        var newsScene: String? = null
        var newsCategory: String? = null
        var newsExtra: String? = null
    }
}
