/*
 * Wires the card screen's close button. A click logs an analytics event and tells the presenter to
 * toggle. It then shows a confirmation dialog, whose positive button goes to FinishDialogListener
 * and whose negative button goes to EmptyClickListener. The fragment supplies the dialog's context
 * and is passed on to the finish listener.
 */
package app.ui.lesson.overlay

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.analytics.Logger
import app.crypto.StringDecryptor
import app.lock.battery.ui.presenter.TogglePresenter
import app.ui.R
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class CloseButtonBinder(
    @JvmField val fragment: EmptyScreenFragment,
) : TogglePresenter.ViewBinder {
    override fun bindView(
        view: View,
        presenter: TogglePresenter,
    ) {
        // The result is a platform type, so if the layout lacks this id the setOnClickListener
        // call below fails with a NullPointerException.
        val closeButton = view.findViewById<View>(R.id.pw_item_close_cardscreen)

        closeButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val eventName = StringDecryptor.decrypt(byteArrayOf(), 173)
                    // XOR-chain decode of the second event argument
                    val bytes = ByteArray(1)
                    // The walk runs from the last byte down to index 1, so each byte is XORed with
                    // its predecessor before that predecessor is itself changed.
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (109 xor bytes[0].toInt()).toByte()
                    Logger.logEvent(eventName, String(bytes, Charsets.UTF_8))
                    // The toggle runs before the dialog is built, so it happens whether or not the
                    // user confirms.
                    presenter.onToggle()
                    // The theme is given explicitly here rather than taken from the fragment's
                    // context.
                    val builder =
                        AlertDialog.Builder(
                            fragment.requireContext(),
                            androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert,
                        )
                    builder.setMessage(
                        O00O0000.o0oOoOo0(
                            byteArrayOf(),
                            216,
                        ),
                    )
                    builder.setTitle(StringDecryptor.decrypt(byteArrayOf(), 255))
                    builder.setPositiveButton(
                        StringDecryptor.decrypt(byteArrayOf(), 129),
                        FinishDialogListener(fragment),
                    )
                    builder.setNegativeButton(StringDecryptor.decrypt(byteArrayOf(), 77), EmptyClickListener)
                    builder.create().show()
                }
            },
        )
    }
}
