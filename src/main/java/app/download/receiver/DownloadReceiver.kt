/*
 * Handles download broadcasts that carry a download id. For the first recognized action, a
 * positive id is passed to AppInstallPopupViewModel.finish together with the status looked up for
 * it. The second action only logs the id, and the third is accepted and ignored. DownloaderService
 * creates the receiver, sets its registered flag and registers it on the stored application
 * context.
 */
package app.download.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import app.common.log.Logger
import app.crypto.StringDecryptor
import text.decode.ByteText

class DownloadReceiver(context: Context) : BroadcastReceiver() {

    /**
     * The application context is kept so the receiver does not hold on to a shorter-lived context,
     * and DownloaderService registers the receiver through it.
     */
    val context: Context = context.applicationContext

    /**
     * DownloaderService flips this flag with compareAndSet before registering, so the flag is true
     * once registration has been attempted.
     */
    val registered = AtomicBoolean(false)

    fun logger(): Logger.Tagged = Logger.create(ByteText.decode(byteArrayOf(), 53))

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent makes the broadcast a no-op.
        if (context != null && intent != null) {
            // Actions that match none of the branches fall through with no effect.
            when (intent.action) {
                StringDecryptor.decrypt(byteArrayOf(), 81) -> {
                    val id = intent.getLongExtra(ByteText.decode(byteArrayOf(), 227), -1L)
                    // The default of -1 stands in for a missing extra, so intents without a
                    // positive id are skipped.
                    if (id > 0L) {
                        logger().info(StringDecryptor.decrypt(byteArrayOf(), 103) + id)
                        AppInstallPopupViewModel.finish(
                            AppInstallPopupViewModel.statusOf(id)
                        )
                    }
                }

                ByteText.decode(byteArrayOf(), 14) -> {
                    val id = intent.getLongExtra(ByteText.decode(byteArrayOf(), 173), -1L)
                    if (id > 0L) {
                        logger().debug(ByteText.decode(byteArrayOf(), 31) + id)
                    }
                }

                // Recognized, but needs no handling.
                StringDecryptor.decrypt(byteArrayOf(), 145) -> Unit
            }
        }
    }

}
