/*
 * Declares an ARouter provider service that starts a download for a URL and reports that URL's
 * status asynchronously as a single DownloadStatus value.
 */
package app.web

import app.crypto.StringDecryptor
import app.crypto.builder.BuilderText
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

interface DownloadService : IProvider {
    fun download(url: String)
    fun getStatusByUrl(url: String): Single<DownloadStatus>

    data class DownloadStatus(
        val statusCode: Int,
        val url: String,
    ) {
        // Builds a labelled status-code and URL string; the final text is whatever
        // BuilderText.finishBuilder returns for that builder.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecryptor.decrypt2(byteArrayOf(), 243)).append(statusCode)
                .append(StringDecryptor.decrypt2(byteArrayOf(), 179)).append(url)
            return BuilderText.finishBuilder(byteArrayOf(85), 124, builder)
        }
    }
}
