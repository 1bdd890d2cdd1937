package app.news.feed.page.ads.sdk.config

/** The Baidu content (CPU) part of the news config: the Baidu [appId] the feed loads with. */
class BaiduConfig {
    var appId: String? = null
}
