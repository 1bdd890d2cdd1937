/*
 * Re-enables the anchor image view 200 ms after its popup closes. Before that, it logs a one-byte
 * message under a decrypted tag.
 */
package app.ui.lesson.overlay

import android.widget.ImageView
import android.widget.PopupWindow
import app.crypto.StringDecryptor
import app.util.log.Logger

class PopupDismissListener(val anchorView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = StringDecryptor.decrypt(byteArrayOf(), 33)
        val bytes = ByteArray(1)
        // Each byte is XOR-chained with the one before it; undo from the end.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // With a one-element buffer the loop never runs, so only this constant mask is applied.
        bytes[0] = (159 xor bytes[0].toInt()).toByte()
        Logger.log(tag, String(bytes, Charsets.UTF_8))
        anchorView.postDelayed({ anchorView.isEnabled = true }, 200)
    }
}
