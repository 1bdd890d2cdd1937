/*
 * Handles a tap the same way as the other install listener: copies the fragment view model's
 * params with one added entry, dispatches an update through CacheListeners, then reports true to
 * the result callback once.
 */
package app.ui.preinstall.fragment

import android.view.View
import app.cache.prefs.CacheListeners
import app.scenes.ui.layout.ScenesPopupFragment
import app.security.text.codec.core.impl.StringCodec
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class InstallClickListener(
    val fragment: ScenesPopupFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            val params = viewModel().params.toMutableMap().also {
                it[O00O0000.o0oOoOo0(byteArrayOf(), 215)] = StringCodec.decode(byteArrayOf(), 241)
            }
            // Unmask the obfuscated bytes in place before building the string.
            val eventBytes = ByteArray(17)
            // Runs from the end down so each byte is XORed with its still-masked predecessor.
            for (index in 16 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 219).toByte()
            CacheListeners.dispatchUpdate(String(eventBytes, Charsets.UTF_8), params)

            // Nulled after use so the result is reported at most once per callback set.
            resultCallback?.accept(fragment, true)
            resultCallback = null
        }
    }
}
