/*
 * Counts calls to run, and from the eighth call on opens one of two things, depending on a boolean
 * read from the default MMKV store under enabledKey: a console dialog fragment, or a
 * password-style input dialog. The input dialog is built once and kept in the dialog field. Later
 * calls show it again if it is hidden. Its confirm button passes this task and the text field to
 * ConfirmInputClickListener, which can reach the internal store and key.
 */
package app.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.crypto.StringDecryptor
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import text.codec.ByteText

class ConsoleDialogTask(
    private val activity: FragmentActivity
) : Runnable {

    internal val enabledKey = StringDecryptor.decrypt(byteArrayOf(), 191)
    private val threshold = 8
    internal val store: MMKV = MMKV.defaultMMKV()

    private var clickCount = 0
    private var dialog: AlertDialog? = null

    // Acts only from the threshold-th call on: shows the console when it is enabled,
    // otherwise shows (or re-shows) the input dialog.
    override fun run() {
        clickCount += 1
        // Calls before the eighth return here, and the counter keeps rising afterwards, so every
        // later call acts.
        if (clickCount < threshold) return
        if (activity.isDestroyed) return

        // The flag is read again on every call, so a value written to the store takes effect on
        // the next call.
        val enabled = store.decodeBool(enabledKey)
        if (enabled) {
            showConsole()
            return
        }

        val existing = dialog
        if (existing == null) {
            val input = EditText(activity).apply {
                hint = StringDecryptor.decrypt(byteArrayOf(), 141)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                filters = arrayOf(InputFilter.LengthFilter(20))
            }
            dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog).apply {
                setTitle(StringDecryptor.decrypt(byteArrayOf(), 147))
                setView(input)
                setPositiveButton(ByteText.decode(byteArrayOf(), 28),
                    ConfirmInputClickListener(this@ConsoleDialogTask, input)
                )
            }.create()
            dialog?.show()
        } else if (!existing.isShowing) {
            dialog?.show()
        }
    }

    fun showConsole() {
        // The emitted result is not used.
        DialogFragmentRequest()
            .show(activity.supportFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 153))
            .subscribeBy { }
    }
}
