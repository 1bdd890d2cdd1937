/*
 * Logs each KeyedValue it receives under the view model's log tag. When the kind ordinal is 2, it
 * also publishes a Slot to the view model's adLoadState, whose boolean says whether ActivityRouter
 * reports a count for the action.
 */
package app.ad.delay

import app.media.model.Consumer
import app.media.model.Slot
import app.navigation.router.ActivityRouter
import app.ui.lock.help.PrefsHolder
import app.ui.model.KeyedValue
import support.live.LiveDataHolder
import support.text.codec.ByteText

class ActionLogObserver<T>(val viewModel: PopupScenesViewModel, val action: String) : Consumer<T> {

   override fun accept(value: T) {
      // Any value that is not a KeyedValue throws ClassCastException before it is logged.
      val keyedValue = value as KeyedValue<*>
      val prefs = PrefsHolder.getPrefs()
      val builder = StringBuilder().append(PopupScenesViewModel.logTag).append(' ')
      // the label bytes are XOR-chained and decoded in place
      val bytes = ByteArray(26)
      var index = 25
      while (index >= 1) {
         bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
         index--
      }
      bytes[0] = (99.toByte().toInt() xor bytes[0].toInt()).toByte()
      prefs.log(builder.append(String(bytes, Charsets.UTF_8)).append(keyedValue).toString())
      // Values of any other kind are only logged.
      if (keyedValue.kind.ordinal == 2) {
         val adLoadState: LiveDataHolder<Slot<Boolean>> = viewModel.adLoadState
         val slot: Slot<Boolean>
         // Both branches build the same Slot with id 0 and the same decoded text. Only the boolean
         // differs.
         if (ActivityRouter.instance.hasCount(action)) {
            val enabled = true
            slot = Slot(0, ByteText.ByteStrings.decode(byteArrayOf(), 209), enabled)
         } else {
            val enabled = false
            slot = Slot(0, ByteText.ByteStrings.decode(byteArrayOf(), 209), enabled)
         }

         adLoadState.setValue(slot)
      }

   }
}
