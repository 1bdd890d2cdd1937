package app.download.receiver

import app.web.DownloadService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object DownloadIdMapper : Function<String, Single<DownloadService.Status>> {
    override fun apply(value: String): Single<DownloadService.Status> {
        val defId: Long = value.toLongOrNull() ?: 0L
        val loader = KeyedLoader(defId)
        return Single.just(loader)
    }
}
