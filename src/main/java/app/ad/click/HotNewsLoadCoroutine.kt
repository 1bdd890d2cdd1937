/*
 * Reads the app ID from the entry that CacheRegistry currently peeks and calls loadCpuNews with
 * the hotNewsPair preset, list scene 0x0f and the given keywords. A missing entry, a missing or
 * empty app ID, or a null load result returns a Slot with first value 1 and a decoded message
 * instead.
 */
package app.ad.click

import app.cache.store.CacheRegistry
import app.crypto.StringDecryptor
import app.crypto.bytes.ByteStrings
import app.media.model.Slot
import app.view.model.ConfigInfo

// 协程包装实现
suspend fun BaiduNewsLoader.loadHotNews(page: Int, keywords: String): Slot<List<ConfigInfo>> {
    val registry = CacheRegistry.instance
    val peek = registry.peek()

    if (peek == null) {
        val decrypted = StringDecryptor.decrypt2(byteArrayOf(), 0x0d)
        return Slot(1, decrypted)
    }

    val appId = peek.appId
    if (appId == null) {
        val decrypted = StringDecryptor.decrypt2(byteArrayOf(), 0x80)
        return Slot(1, decrypted)
    }

    val appId1 = appId.appId
    if (appId1.isNullOrEmpty()) {
        val isEmptyPrompt = StringDecryptor.decrypt2(byteArrayOf(), 0x6a)
        return Slot(1, isEmptyPrompt)
    }

    return loadCpuNews(page, appId1, BaiduNewsLoader.hotNewsPair, 0x0f, keywords)
        ?: Slot(1, ByteStrings.decode(byteArrayOf(), 0x55))
}
