package app.navigation.router2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.base.common.di.holder.baseAppComponent
import app.core.lib.base.log.util.Logger
import app.crypto.StringDecryptor
import common.base.util.callback.Callback
import lib.text.codec.bytes.ByteText

/**
 * Routes URI strings either to [callback] or to an Activity through an implicit Intent.
 *
 * URIs with one of two internal schemes are handed to [callback]; any other URI is
 * started as an implicit Intent, falling back to [callback] when no Activity could be started.
 *
 * @param callback Callback receiving the URIs that were not opened through an Activity.
 */
class UrlRouter(@JvmField val callback: Callback<Uri>) {

    val logger: Logger.TaggedLogger
        get() = Logger.create(ByteText.decode(byteArrayOf(), 149))

    val context: Context
        get() = baseAppComponent.context()

    /**
     * Open the specified URI string.
     *
     * @param url URI string to route.
     * @return 0 when an Activity was started, 1 for an empty or unparsable URL or an internal scheme,
     *         2 on activity launch failure.
     */
    fun open(url: String): Int {
        if (url.isEmpty()) return 1

        val uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {
            logger.error(ByteText.decode(byteArrayOf(), 142) + url)
            return 1
        }

        logger.info(ByteText.decode(byteArrayOf(), 240) + url)

        val handled: Int

        if (!uri.scheme.equals(ByteText.decode(byteArrayOf(), 255), true) &&
            !uri.scheme.equals(ByteText.decode(byteArrayOf(), 39), true)
        ) {
            val context: Context = this.context

            val intent = Intent(ByteText.decode(byteArrayOf(), 23))

            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(ByteText.decode(byteArrayOf(), 183))
            intent.addCategory(ByteText.decode(byteArrayOf(), 122))
            intent.setData(uri)

            handled = try {
                context.startActivity(intent)
                0
            } catch (e: Exception) {
                logger.warn(StringDecryptor.decrypt(byteArrayOf(), 142) + url)
                2
            }
        } else {
            handled = 1
        }

        if (handled != 0) {
            callback.onResult(uri)
        }
        return handled
    }
}
