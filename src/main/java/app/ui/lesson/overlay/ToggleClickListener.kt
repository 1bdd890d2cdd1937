/*
 * Handles toggle button clicks along two paths chosen by presenter.isEnabled(). When disabled, it
 * logs an event, has the presenter apply state 2 to the button, and then disables the button. When
 * enabled, it logs a different event and asks the presenter to toggle. Each event's second
 * argument is built in place with the same backward XOR walk.
 */
package app.ui.lesson.overlay

import android.view.View
import android.widget.ImageView
import app.base.analytics.Logger
import app.crypto.StringDecryptor
import app.lock.battery.ui.presenter.TogglePresenter
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ToggleClickListener(
    @JvmField val presenter: TogglePresenter,
    @JvmField val toggleButton: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when {
            // Disabling the button at the end of this branch stops further clicks from reaching
            // this listener until something enables the button again.
            !presenter.isEnabled() -> {
                val eventName = StringDecryptor.decrypt(byteArrayOf(), 189)
                // XOR-chain decode of the second event argument
                val bytes = ByteArray(1)
                // Walking backward ensures each byte is XORed with its predecessor's value from
                // before that predecessor was changed.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 159).toByte()
                Logger.logEvent(eventName, String(bytes, Charsets.UTF_8))
                presenter.applyState(toggleButton, 2, 0)
                toggleButton.isEnabled = false
            }

            else -> {
                val eventName = O00O0000.o0oOoOo0(byteArrayOf(), 211)
                // XOR-chain decode of the second event argument
                val bytes = ByteArray(1)
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 205).toByte()
                Logger.logEvent(eventName, String(bytes, Charsets.UTF_8))
                // Unlike the disabled path, this branch leaves the button enabled, so later clicks
                // still reach this listener.
                presenter.onToggle()
            }
        }
    }
}
