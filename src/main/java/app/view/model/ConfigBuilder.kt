package app.view.model

import app.news.feed.page.ads.sdk.config.BaiduConfig

/**
 * Settings of the news feed, built from the remote message config (app.ads.lifecycle.ChangeObserver)
 * and posted to app.cache.store.CacheRegistry.pending. [name] is the SDK type.
 */
class ConfigBuilder(@JvmField val name: String) {
    var appId: BaiduConfig? = null
    var packageName: String? = null
    var deviceId: String? = null
    var versionName: String? = null
    var channel: String? = null
    var osVersion: String? = null
}
