/*
 * Logs each keyed Element2 event it receives from the popup scenes view model, then acts on the
 * ordinal of the event's kind. Ordinal 3 sends one update for the current scene. Ordinal 4 sends
 * another update and also deactivates both the view model and the host activity. Any other ordinal
 * does nothing beyond the log.
 */
package app.ad.delay

import androidx.fragment.app.FragmentActivity
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.host.ActiveHost
import app.media.model.Consumer
import app.text.ByteStrings
import app.ui.lock.help.PrefsHolder
import app.ui.element.Element2
import app.ui.model.KeyedValue

class ClickHandler(val viewModel: PopupScenesViewModel, val activity: FragmentActivity) : Consumer<KeyedValue<Element2>> {
    override fun accept(keyedValue: KeyedValue<Element2>?) {
        // Inline-encoded part of the log message
        val labelBytes = ByteArray(19)
        // Runs from the last byte down to index 1, so each XOR reads a predecessor that has not
        // been changed yet.
        for (index in 18 downTo 1) {
            labelBytes[index] = (labelBytes[index].toInt() xor labelBytes[index - 1].toInt()).toByte()
        }
        labelBytes[0] = (195 xor labelBytes[0].toInt()).toByte()
        PrefsHolder.getPrefs().log("${PopupScenesViewModel.logTag} ${String(labelBytes, Charsets.UTF_8)}$keyedValue")
        // Dispatch on the ordinal of the value's kind
        when (keyedValue!!.kind.ordinal) {
            3 -> {
                CacheListeners.dispatchUpdate(viewModel.scene.sceneId, mapOf(ByteStrings.decode(byteArrayOf(), 237) to ByteStrings.decode(byteArrayOf(), 180)))
            }
            4 -> {
                CacheListeners.dispatchUpdate(viewModel.scene.sceneId, mapOf(StringDecryptor.decrypt2(byteArrayOf(), 54) to StringDecryptor.decrypt2(byteArrayOf(), 2)))
                // The flag changes only if it is currently true, so a repeated ordinal-4 event
                // leaves it false.
                viewModel.active.compareAndSet(true, false)
                activity.let {
                    // Activities that do not implement ActiveHost are only deactivated through the
                    // view model flag.
                    if (it is ActiveHost) {
                        (it as ActiveHost).setActive(false)
                    }
                }
            }
        }
    }
}
