/*
 * Fetches a news config for a URL on the IO dispatcher. It tries a network source first and falls
 * back to a second source. Both go through the NewsFiles instance, which is resolved lazily on
 * first use.
 */
package app.news.config

import app.ad.click.NewsFiles
import app.ad.click.getRemoteNewsConfig
import app.ad.click.getRemoteNewsConfigByNet
import app.ad.click.writeHistoryFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.text.codec.bytes.ByteText

class NewsConfigRepository {
    val configLazy = lazy { NewsFiles.lazyInstance.value }

    companion object {
        private val TAG = ByteText.decode(byteArrayOf(), 184)
    }

    // Falls back to the second source when the first yields nothing; a non-empty fallback result is stored
    suspend fun getTTConfig(url: String): String? {
        var config = getChromeClient().let { client -> withContext(Dispatchers.IO) { client.getRemoteNewsConfigByNet(url) } }
        // Null and the empty string both trigger the fallback, so an empty network result is
        // replaced by whatever the fallback returns, which may itself be null or empty.
        if (config.isNullOrEmpty()) {
            config = getChromeClient().let { client -> withContext(Dispatchers.IO) { client.getRemoteNewsConfig(url) } }
            if (!config.isNullOrEmpty()) {
                getChromeClient().let { client -> withContext(Dispatchers.IO) { client.writeHistoryFile(config, url) } }
            }
        }
        return config
    }

    fun getChromeClient(): NewsFiles = configLazy.value
}
