/*
 * Handles the confirm button of a password dialog. It reads the typed text, dismisses the dialog
 * and clears the field before checking anything. It then builds the expected key from a
 * byte-derived head, today's date (formatted with a decoded pattern) and a byte-derived tail. Only
 * an exact match stores true under owner.enabledKey and then opens the console.
 */
package app.console

import android.content.DialogInterface
import android.widget.EditText
import lib.text.ByteText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConfirmInputClickListener(
    private val owner: ConsoleDialogTask,
    private val editText: EditText,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val password: String = editText.text.toString()
        dialog.dismiss()
        editText.setText("")
        val sdf = SimpleDateFormat(ByteText.decode(byteArrayOf(), 196), Locale.getDefault())
        val currentDate = sdf.format(Date())
        // 口令由前缀、当天日期和后缀拼成
        val headBytes = ByteArray(9)
        // Walks from the last byte down to index 1, xoring each byte with the one before it; index
        // 0 is adjusted separately after the loop.
        var index = 8
        while (index >= 1) {
            val current = headBytes[index]
            val previous = index - 1
            headBytes[index] = (current.toInt() xor headBytes[previous].toInt()).toByte()
            index = previous
        }
        headBytes[0] = (50 xor headBytes[0].toInt()).toByte()
        val tailBytes = byteArrayOf(-126)
        tailBytes[0] = (180 xor tailBytes[0].toInt()).toByte()
        val key = "${String(headBytes, Charsets.UTF_8)}$currentDate${String(tailBytes, Charsets.UTF_8)}"
        // The flag is written before showConsole runs, and a mismatch simply does nothing.
        if (password == key) {
            owner.store.encode(owner.enabledKey, true)
            owner.showConsole()
        }
    }

}
