/*
 * Handles events from the red-pack route: each one is logged with a prefix, its kind goes to the
 * fragment's loadingState, and kinds with ordinal 4, 6 or 7 close the host activity.
 */
package app.ui.fragment

import app.media.model.Consumer
import app.ui.model.KeyedValue
import app.ui.lock.help.PrefsHolder
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class StateObserver<T : Any?>(
    private val fragment: UnlockRedPackFragment,
) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as KeyedValue<*>
        val logger = PrefsHolder.getPrefs()
        val prefix = O00O0000.o0oOoOo0(byteArrayOf(), 140)
        // Obfuscated text, decoded in place by chained XOR
        val bytes = ByteArray(7)
        var index = 6
        // Runs from the last byte down, so each byte is XORed with its predecessor before that
        // predecessor itself changes.
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (151 xor bytes[0].toInt()).toByte()
        logger.d(prefix + String(bytes, Charsets.UTF_8) + ':' + event)
        fragment.loadingState.accept(event.kind)
        when (event.kind.ordinal) {
            4, 6, 7 -> UnlockRedPackFragment.finishActivity(fragment)
        }
    }
}
