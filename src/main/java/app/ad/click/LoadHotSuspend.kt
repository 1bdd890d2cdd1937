/*
 * Builds the hot news list for this loader from the cached config's app id; a missing config, app
 * id entry or empty app id each yields a code-1 Slot with its own decoded message.
 */
package app.ad.click

import app.cache.store.CacheRegistry
import app.crypto.StringDecoder
import app.media.model.Slot
import app.view.model.ConfigInfo
import lib.strings.codec.util.StringCodec

/**
 * 加载热榜内容。
 */
suspend fun BaiduNewsLoader.loadHotNews(): Slot<List<ConfigInfo>> {
    val config = CacheRegistry.instance.peek()
    val hot: Slot<List<ConfigInfo>>? = if (config == null) {
        Slot(1, StringDecoder.decode(byteArrayOf(), 168))
    } else {
        val appIdInfo = config.appId
        if (appIdInfo == null) {
            Slot(1, StringDecoder.decode(byteArrayOf(), 121))
        } else {
            val appId = appIdInfo.appId
            if (appId.isNullOrEmpty()) {
                Slot(1, StringDecoder.decode(byteArrayOf(), 123))
            } else {
                // Only a non-empty appId reaches loadCpuNews.
                loadCpuNews(1, appId, BaiduNewsLoader.feedPair, 19, null)
            }
        }
    }
    // A null result from loadCpuNews also becomes a code-1 Slot, so callers never receive null.
    return hot ?: Slot(1, StringCodec.decode(byteArrayOf(), 100))
}
