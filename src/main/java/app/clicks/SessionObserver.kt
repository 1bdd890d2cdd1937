/*
 * Asks the SessionManager for an unforced finish whenever a non-null Slot value arrives; null
 * values are ignored.
 */
package app.clicks

import androidx.lifecycle.Observer
import app.crypto.StringDecryptor
import app.media.model.Slot

class SessionObserver<T>(
    private val owner: SessionManager
) : Observer<T> {
    override fun onChanged(value: T) {
        val payload = value as Slot<*>?
        if (payload != null) {
            owner.finishSession(
                StringDecryptor.decrypt(byteArrayOf(), 101)
            )
        }
    }
}
