/*
 * Serves as the success callback for a lookup of the id stored under a title. An empty string
 * starts a new DownloadManager download for the URL into the public Downloads folder. The new id
 * is recorded under the title, which is the key DownloaderService looks up, and the download is
 * logged and announced with a toast. A positive numeric string instead finishes with that
 * download's status, and any other value is logged as an error.
 */
package app.download.receiver

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import java.io.File
import app.common.data.download.DownloadInfoStore
import app.crypto.StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.decode.ByteText

class DownloadTask(private val url: String, private val title: String) : (String) -> Unit {

    override fun invoke(file: String) {
        // An empty string means no id is stored for this title, so a new download is started.
        if (file.isEmpty()) {
            // file name: last path segment before the query string
            val outputName = url.substringBefore("?").let {
                // Given "a/b/app.apk?v=2", this keeps "app.apk"; with no slash, lastIndexOf gives
                // -1, so the whole string is kept.
                it.substring(it.lastIndexOf("/") + 1)
            }
            val outputDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The public Downloads folder is created if it is missing, because it is the
            // destination DownloadManager writes to.
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            val uri: Uri = Uri.parse(url)
            // The download is limited to mobile and Wi-Fi networks, and the notification title
            // ends with the app title followed by "]".
            val downloader = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                .setTitle(StringDecryptor.decrypt(byteArrayOf(), 121) + title + "]")
                .setDescription(StringDecryptor.decrypt(byteArrayOf(), 133))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, outputName)
            // The id returned by enqueue is stored as text, which the else branch and
            // DownloadIdMapper later parse back with toLongOrNull.
            AppInstallPopupViewModel.downloadManager()
                .enqueue(downloader).let { downloadId ->
                    DownloadInfoStore.record(title, downloadId.toString())
                    AppInstallPopupViewModel.logger().info(
                        StringDecryptor.decrypt(byteArrayOf(), 179) + title
                                + StringDecryptor.decrypt(byteArrayOf(), 99) + url
                                + StringDecryptor.decrypt(byteArrayOf(), 211) + downloadId
                    )
                    // The toast is posted on the main dispatcher because this callback can run on
                    // the thread that delivers the lookup result.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(AppInstallPopupViewModel.context(), "Downloading...", Toast.LENGTH_SHORT).show()
                    }
                }
        } else {
            // "57" leads to finish with the status for 57, while "abc" gives null and "0" fails
            // the check, and both go on to the error log.
            file.toLongOrNull()?.let { id ->
                if (id > 0L) {
                    val path = AppInstallPopupViewModel.statusOf(id)
                    AppInstallPopupViewModel.logger().debug(
                        StringDecryptor.decrypt(byteArrayOf(), 178) + path
                                + ByteText.decode(byteArrayOf(), 102) + title
                                + ByteText.decode(byteArrayOf(), 123) + url
                                + StringDecryptor.decrypt(byteArrayOf(), 22) + file
                    )
                    AppInstallPopupViewModel.finish(path)
                    // Returning here keeps the error log below from running after a successful
                    // finish.
                    return
                }
            }
            AppInstallPopupViewModel.logger().error(
                ByteText.decode(byteArrayOf(), 132) + title
                        + ByteText.decode(byteArrayOf(), 34) + url
                        + ByteText.decode(byteArrayOf(), 64) + file
            )
        }
    }

}
