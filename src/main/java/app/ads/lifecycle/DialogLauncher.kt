/*
 * Starts a SplashActivity launch through DeepLinkLauncher, but only from a FragmentActivity that
 * is resumed and neither finishing nor destroyed. Any other context is only logged. The launch
 * parameters hide the bar, and LogConsumer receives the resulting ElementKind and logs it.
 */
package app.ads.lifecycle

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.crash.report.Logger
import app.ad.dialog.DeepLinkLauncher
import app.ui.model.element.ElementKind
import app.media.model.Consumer
import app.crypto.StringDecryptor
import common.text.encoding.cipher.StringCodec
import app.ui.SplashActivity

object DialogLauncher {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 131)
    }

    @JvmStatic
    fun launch(context: Context) {
        // Any other Context, such as an application context, has no lifecycle to check and is only
        // logged.
        if (context is FragmentActivity) {
            if (context.isDestroyed || context.isFinishing) {
                return
            }
            // Any state below RESUMED, such as STARTED, returns without launching.
            if (Lifecycle.State.RESUMED != context.lifecycle.currentState) {
                return
            }
            // Decodes an inline obfuscated string
            val bytes = ByteArray(9)
            // Going from the last index down to 1 means each byte is XORed with its neighbour
            // before that neighbour changes, and byte 0 is changed last.
            for (index in 8 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (92 xor bytes[0].toInt()).toByte()
            val value = String(bytes, Charsets.UTF_8)
            val params = SplashActivity.LaunchParams(value)
            params.showBar = false
            DeepLinkLauncher.launchWithCallback(
                context, params,
                true,
                LogConsumer
            )
        } else {
            Logger.logWarning(
                StringCodec.decode(byteArrayOf(), 130),
                StringCodec.decode(byteArrayOf(), 226) + context + StringCodec.decode(byteArrayOf(), 139)
            )
        }
    }

    object LogConsumer : Consumer<ElementKind> {
        override fun accept(ad: ElementKind) {
            val tag = StringDecryptor.decrypt(byteArrayOf(), 150)
            val builder = StringBuilder()
            // Decodes an inline obfuscated string
            val bytes = ByteArray(13)
            // The same descending XOR pass as in launch, over 13 bytes.
            for (index in 12 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (127 xor bytes[0].toInt()).toByte()
            Logger.logWarning(
                tag,
                builder.append(String(bytes, Charsets.UTF_8))
                    .append(StringCodec.decode(byteArrayOf(), 120)).append(ad).toString()
            )
        }
    }
}
