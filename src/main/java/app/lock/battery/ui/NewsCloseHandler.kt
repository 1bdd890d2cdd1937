/*
 * Binds the close control of a news popup item, setting its label and, on tap, logging a message,
 * closing the item and asking for confirmation. Confirming goes through FinishOnClickListener,
 * which records a timestamp and finishes the activity, while the negative button only dismisses
 * the dialog.
 */
package app.lock.battery.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.crypto.StringDecoder
import com.android.nwctsiu.dkhctstech.R
import app.ui.lock.help.PrefsHolder

class NewsCloseHandler(private val fragment: BatteryChargeFragment) : NewsPopup.NewsItem.ViewBinder {

    override fun onBind(view: View, item: NewsPopup.NewsItem) {
        (view.findViewById<View>(R.id.pw_item_close_news) as TextView).apply {
            text = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 112)
            setOnClickListener {
                val logger = PrefsHolder.getLogger()
                // Each byte is XOR-chained with the previous one, the first one with 84
                val bytes = ByteArray(1)
                // Runs from the last index down so each byte is combined with its neighbour before
                // that neighbour is itself changed.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (84 xor bytes[0].toInt()).toByte()
                logger.log(String(bytes, Charsets.UTF_8))
                // The item is closed before the dialog appears, so cancelling the dialog does not
                // reopen it.
                item.close()

                val context = fragment.requireContext()
                AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(StringDecoder.decode(byteArrayOf(), 134))
                    .setMessage(StringDecoder.decode(byteArrayOf(), 140))
                    .setPositiveButton(StringDecoder.decode(byteArrayOf(), 214), FinishOnClickListener(fragment))
                    .setNegativeButton(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 32)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create().apply {
                        show()
                        // Button colours are set after show(), because getButton only returns the
                        // buttons once the dialog has been shown.
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
