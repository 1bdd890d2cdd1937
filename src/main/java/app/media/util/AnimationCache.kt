/*
 * Forwards clear and register requests for asset values to CacheListeners, and builds a Logger
 * only when assetCache is first read.
 */
package app.media.util

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.scenes.log.Logger

object AnimationCache {

    fun clearAsset(value: String) {
        CacheListeners.dispatch(value)
    }

    fun registerAssets(value: String, lrds: Map<String, String>) {
        CacheListeners.dispatchUpdate(value, lrds)
    }

    val assetCache = lazy {
        Logger(StringDecryptor.decrypt(byteArrayOf(), 164))
    }

    val instance: AnimationCache? = null
}
