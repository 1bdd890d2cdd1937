/*
 * Provides the DownloadService routed at the given path. init registers one DownloadReceiver for
 * two actions. getStatusByUrl maps the id stored under a URL's title to a status stream. download
 * either starts a new download or finishes an existing one, depending on that stored id. Both
 * lookups key the store by AppInstallPopupViewModel.titleOf(url).
 */
package app.download.receiver

import android.content.Context
import android.content.IntentFilter
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.web.DownloadService
import app.common.data.download.DownloadInfoStore
import app.crypto.StringDecryptor
import text.decode.ByteText

@Route(path = "/extsrv/downloader")
class DownloaderService : DownloadService {

    lateinit var receiver: DownloadReceiver

    override fun init(context: Context?) {
        // A null context, or any call after the receiver exists, does nothing, so only the first
        // valid init creates and registers a receiver.
        if (context != null && !this::receiver.isInitialized) {
            val receiver = DownloadReceiver(context)
            this.receiver = receiver
            if (receiver.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(StringDecryptor.decrypt(byteArrayOf(), 217))
                filter.addAction(ByteText.decode(byteArrayOf(), 216))
                receiver.context.registerReceiver(receiver, filter)
            }
        }
    }

    override fun getStatusByUrl(url: String): Single<DownloadService.DownloadStatus> {
        // The stored id string found for the title is passed through DownloadIdMapper to become a
        // status.
        return DownloadInfoStore.instance()
            .find(AppInstallPopupViewModel.titleOf(url))
            .flatMap(DownloadIdMapper)
    }

    override fun download(url: String) {
        val title = AppInstallPopupViewModel.titleOf(url)
        // Only success is handled, and DownloadTask then decides between starting and finishing
        // based on the stored value.
        DownloadInfoStore.instance().find(title).subscribeBy(
            onSuccess = DownloadTask(url, title)
        )
    }

}
