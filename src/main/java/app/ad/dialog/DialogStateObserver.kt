/*
 * Handles result events for an ad shown in AdDialog. Each event is logged first. If the dialog's
 * activity is finishing or destroyed, the event dismisses the dialog and goes no further.
 * Otherwise it is forwarded to dialog.listener and turned into UI changes: PLAYING hides the
 * loading view and arms the close button, CLOSED hides the ad in an AdHost activity, and a display
 * or click failure detaches the listener and dismisses.
 */
package app.ad.dialog

import android.view.View
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind
import app.media.model.Consumer
import app.crash.report.Logger
import app.base.activity.AdHost
import app.crypto.StringDecryptor
import strings.codec.bytes.ByteText

class DialogStateObserver(
    val dialog: AdDialog
) : Consumer<KeyedValue<Element2>> {
    override fun accept(t: KeyedValue<Element2>) {
        val tag = StringDecryptor.decrypt(byteArrayOf(), 165)
        // Each byte is XOR-chained with the one before it; the first one with a fixed key
        val bytes = ByteArray(6)
        // Runs from the last index down so each byte is combined with its neighbour before that
        // neighbour changes; index 0 is handled after the loop.
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (217.toByte().toInt() xor bytes[0].toInt()).toByte()
        Logger.logWarning(
            tag,
            String(bytes, Charsets.UTF_8) +
                    ByteText.ByteStrings.decode(
                        byteArrayOf(),
                        41
                    ) + t
        )
        val activity = dialog.activity
        // && binds tighter than ||, so this dismisses when the activity is non-null and finishing,
        // or when it is destroyed; a null activity falls through and the event is still forwarded.
        if (activity != null && activity.isFinishing || activity?.isDestroyed == true) {
            dialog.dismissAllowingStateLoss()
            return
        }
        dialog.listener?.accept(t)
        when (t.kind) {
            ElementKind.PLAYING -> {
                dialog.binding.loadingView.visibility = View.GONE
                dialog.requireConfig().viewHidden = true
                // The dismiss handler is attached to the close button only once playback starts.
                dialog.binding.closeButton.setOnClickListener(DismissClickListener(dialog))
            }

            ElementKind.CLOSED -> if (activity is AdHost) {
                activity.setAdVisible(false)
            }

            ElementKind.DISPLAY_FAILED, ElementKind.CLICK_FAILED -> {
                // Clearing the listener first means later events through this observer are no
                // longer forwarded.
                dialog.listener = null
                dialog.dismissAllowingStateLoss()
            }
            else -> {}
        }
    }
}
