/*
 * Turns a stored download id string into a one-item status stream; DownloaderService uses it as
 * the flatMap step of its status lookup.
 */
package app.download.receiver

import app.web.DownloadService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object DownloadIdMapper : Function<String, Single<DownloadService.DownloadStatus>> {
    override fun apply(value: String): Single<DownloadService.DownloadStatus> {
        // Text that is not a number falls back to 0, so "abc" gives 0L while "42" gives 42L.
        val defId: Long = value.toLongOrNull() ?: 0L
        val loader = KeyedLoader(defId)
        return Single.just(loader)
    }
}
