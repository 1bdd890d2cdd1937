/*
 * Consumes a KeyedValue and logs it with the action name. For kind ordinals 3, 4, 6 and 7 it also
 * sends CacheListeners a one-entry map update for the view model's scene id. Each result, whatever
 * its kind, then reaches the callback as its kind alone.
 */
package app.ad.delay

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.runtime.stdlib.shared.util.extensions.Coroutines
import app.ui.lock.help.PrefsHolder
import app.ui.model.KeyedValue
import support.text.codec.ByteText

class ActionDispatcher<T>(
   val viewModel: PopupScenesViewModel,
   val action: String,
   val callback: Consumer<Any?>
) : Consumer<T> {

   override fun accept(value: T) {
      // Any value that is not a KeyedValue throws ClassCastException here, before anything is
      // logged.
      val result = value as KeyedValue<*>
      val prefs = PrefsHolder.getPrefs()
      val builder = StringBuilder().append(PopupScenesViewModel.logTag).append(' ')
      // the label bytes are XOR-chained and decoded in place
      val bytes = ByteArray(23)
      var index = 22
      // Runs from the end down so each byte is XORed with its neighbour's old value, and byte 0 is
      // then XORed with a fixed constant.
      while (index >= 1) {
         bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
         index--
      }
      bytes[0] = (237.toByte().toInt() xor bytes[0].toInt()).toByte()
      prefs.log(builder.append(String(bytes, Charsets.UTF_8)).append(action).append(ByteText.ByteStrings.decode(byteArrayOf(), 12)).append(result).toString())
      // Unlisted ordinals send no update but still reach the callback.
      when (result.kind.ordinal) {
         3 -> CacheListeners.dispatchUpdate(viewModel.scene.sceneId, Coroutines.toMap(Pair(ByteText.ByteStrings.decode(byteArrayOf(), 59), ByteText.ByteStrings.decode(byteArrayOf(), 74))))
         4 -> CacheListeners.dispatchUpdate(viewModel.scene.sceneId, Coroutines.toMap(Pair(StringDecryptor.decrypt2(byteArrayOf(), 48), StringDecryptor.decrypt2(byteArrayOf(), 191))))
         6 -> CacheListeners.dispatchUpdate(viewModel.scene.sceneId, Coroutines.toMap(Pair(StringDecryptor.decrypt2(byteArrayOf(), 248), StringDecryptor.decrypt2(byteArrayOf(), 219))))
         7 -> CacheListeners.dispatchUpdate(viewModel.scene.sceneId, Coroutines.toMap(Pair(ByteText.ByteStrings.decode(byteArrayOf(), 214), StringDecryptor.decrypt2(byteArrayOf(), 40))))
      }

      callback.accept(result.kind)
   }
}
