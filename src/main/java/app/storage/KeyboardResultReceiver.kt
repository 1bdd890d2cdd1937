/*
 * Receives the result of a soft-keyboard request and toggles the soft keyboard through the input
 * method service.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import codec.strings.ByteStrings

class KeyboardResultReceiver(handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Codes 1 and 3 are InputMethodManager's unchanged-hidden and hidden results, so only
        // those cases toggle the keyboard.
        if ((resultCode == 1 || resultCode == 3).not()) return
        // A missing service throws instead of returning quietly.
        val manager = AppContext.application
            .getSystemService(ByteStrings.decodeString(byteArrayOf(), 196)) ?: throw NullPointerException(ByteStrings.decodeString(byteArrayOf(), 169))
        val manager2 = manager as InputMethodManager
        manager2.toggleSoftInput(0, 0)
    }
}
