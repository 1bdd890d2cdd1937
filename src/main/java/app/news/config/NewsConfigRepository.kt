package app.news.config

import app.ad.click.NewsFiles
import kotlinx.coroutines.withContext
import lib.text.codec.bytes.ByteText
import ooOOOO0O.O00O0000.oo0O00o

class NewsConfigRepository {
    val configLazy = lazy { NewsFiles.getInstance() }

    companion object {
        private val TAG = ByteText.decode(byteArrayOf(), 184)
    }

    // Falls back to the second source when the first yields nothing; a non-empty fallback result is stored
    suspend fun getTTConfig(url: String): String? {
        var config = getChromeClient().let { client -> withContext(oo0O00o.oOO0oO00) { client.getRemoteNewsConfigByNet(url) } }
        if (config.isNullOrEmpty()) {
            config = getChromeClient().let { client -> withContext(oo0O00o.oOO0oO00) { client.getRemoteNewsConfig(url) } }
            if (!config.isNullOrEmpty()) {
                getChromeClient().let { client -> withContext(oo0O00o.oOO0oO00) { app.ad.click.WriteHistorySuspend(config, url) } }
            }
        }
        return config
    }

    fun getChromeClient(): NewsFiles = configLazy.value
}
