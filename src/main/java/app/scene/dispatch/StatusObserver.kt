/*
 * Rewrites the fragment's info text once the observed Slot reports a loaded state, and leaves it
 * unchanged otherwise.
 */
package app.scene.dispatch

import androidx.lifecycle.Observer
import app.media.model.Slot
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * Observer for adLoadState LiveData.
 */
class StatusObserver<T>(
    val fragment: ScenesFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // A null payload counts as not loaded, while a non-Slot value or a non-Boolean payload
        // throws ClassCastException.
        val loaded = (value as Slot<*>).value as Boolean? ?: false
        if (loaded) {
            // Inline XOR-encoded text
            val prefixBytes = ByteArray(24)
            for (i in 23 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (81 xor prefixBytes[0].toInt()).toByte()
            val text = String(prefixBytes, Charsets.UTF_8) + O00O0000.o0oOoOo0(byteArrayOf(), 185)

            val suffixBytes = ByteArray(30)
            for (i in 29 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 82).toByte()

            // The final text joins three pieces in order: the prefix, the middle part and the
            // suffix.
            fragment.binding.infoText.text = text + String(suffixBytes, Charsets.UTF_8)
        }
    }
}
