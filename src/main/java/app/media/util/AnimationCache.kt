package app.media.util

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.sense.log.Logger

object AnimationCache {

    fun clearAsset(value: String) {
        CacheListeners.clear(value)
    }

    fun registerAssets(value: String, lrds: Map<String, String>) {
        CacheListeners.dispatchUpdate(value, lrds)
    }

    val assetCache = lazy {
        Logger.obtain(StringDecryptor.decrypt(byteArrayOf(), 164))
    }

    val instance: AnimationCache? = null
}
