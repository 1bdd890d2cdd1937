/*
 * Takes WebView download requests and passes each usable URL to a DownloadService that is looked
 * up through ARouter on first use. It logs and drops any request with a null or empty URL, or with
 * a content length of exactly zero.
 */
package app.web

import android.webkit.DownloadListener
import app.bytes.ByteStrings
import app.crypto.StringDecryptor
import app.logging.Logger
import com.alibaba.android.arouter.launcher.ARouter

class DownloadHandler : DownloadListener {

    /**
     * The lookup runs once, on the first read of value, and a null result is cached too, so a
     * missing service is never looked up again.
     */
    private val downloaderLazy = lazy(DownloaderProvider)

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) {
            Logger.e(StringDecryptor.decrypt(byteArrayOf(), 4))
            return
        }
        // Only zero is rejected, so a negative length still goes on to the downloader.
        if (contentLength == 0L) {
            Logger.e(StringDecryptor.decrypt(byteArrayOf(), 24))
            return
        }
        if(downloaderLazy.value != null) {
            Logger.d("${ByteStrings.decode(byteArrayOf(), 181)}$url]")
            downloaderLazy.value?.download(url)
        }else {
            Logger.e(ByteStrings.decode(byteArrayOf(), 134))
        }
    }

    private object DownloaderProvider : () -> DownloadService? {
        override fun invoke(): DownloadService? {
            return ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 126)).navigation() as? DownloadService
        }
    }
}
