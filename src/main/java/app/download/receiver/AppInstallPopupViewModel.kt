package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.common.log.Logger
import app.web.DownloadService
import com.base.di.core.graph.holder.AppComponents

/**
 * The downloader's helpers: the system DownloadManager, the file title of a URL, the state of a download and
 * [finish], which opens a finished download (an APK goes to the package installer).
 */
object AppInstallPopupViewModel {

    private const val APK_MIME = "application/vnd.android.package-archive"

    private val log = Logger.create(AppInstallPopupViewModel::class.java.simpleName)

    fun context(): Context = AppComponents.baseAppComponent.context

    fun logger(): Logger.Tagged = log

    fun downloadManager(): DownloadManager =
        context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The file title of [url]: its last path segment before the query string (DownloadTask's file name). */
    fun titleOf(url: String): String = url.substringBefore("?").let { it.substring(it.lastIndexOf("/") + 1) }

    /** The content URI of download [id] once it has finished, else null. */
    fun statusOf(id: Long): Uri? = downloadManager().getUriForDownloadedFile(id)

    /** DownloadManager's status and source URL of download [id] (status -1 and "" when there is no such download). */
    fun query(id: Long): DownloadService.DownloadStatus {
        if (id > 0L) {
            downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    val url = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: ""
                    return DownloadService.DownloadStatus(status, url)
                }
            }
        }
        return DownloadService.DownloadStatus(-1, "")
    }

    /** Opens the finished download [file] (nothing when it is null). */
    fun finish(file: Uri?) {
        if (file == null) {
            return
        }
        val context = context()
        val type = context.contentResolver.getType(file) ?: APK_MIME
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(file, type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            log.error(e.toString())
        }
    }
}
