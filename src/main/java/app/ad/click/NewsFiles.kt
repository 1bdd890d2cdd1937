/*
 * Keeps a lazily created NewsFiles instance that builds its RemoteService on first use, and maps
 * cache names to files in a fixed subdirectory of the app cache directory.
 */
package app.ad.click

import api.network.ApiClientFactory
import api.network.RemoteService
import app.crypto.StringDecoder
import app.storage.AppContext
import app.storage.FileCache
import java.io.File

class NewsFiles {
    companion object {
        val lazyInstance: Lazy<NewsFiles> = lazy { NewsFiles() }

        init {
            StringDecoder.decode(byteArrayOf(), 58)
        }

        fun resolveFile(files: NewsFiles, fileName: String): File {
            // The file is named by the digest of fileName, not by fileName itself.
            val cacheFileName = FileCache.digestHex(fileName)
            val dir = File(FileCache.getCacheDirectory(AppContext.getContext()), StringDecoder.decode(byteArrayOf(), 148))
            return File(dir, cacheFileName)
        }
    }

    val configLazy: Lazy<RemoteService> = lazy {
        ApiClientFactory.createService(StringDecoder.decode(byteArrayOf(), 52), RemoteService::class.java, null) as RemoteService
    }
}
