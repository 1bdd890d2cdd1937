/*
 * Handles the popup's primary button click. It reports the click through the fragment's callback
 * and marks the popup as shown. It then sends the scene parameters, plus one extra entry, to
 * CacheListeners under a key built at click time.
 */
package app.scenes.popup.listener

import android.view.View
import app.cache.prefs.CacheListeners
import app.codec.ByteText
import app.crypto.StringDecryptor

class ActionClickListener(private val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback = fragment.callback
        if (callback != null) callback.accept(
            fragment,
            true,
            1
        )
        // Clearing the callback after use means a second click does not report the click again.
        fragment.callback = null
        fragment.sceneData.popupConfig.markShown()

        // toMutableMap makes a new map, so the added entry does not change the view model's
        // params.
        val map = fragment.sceneData.params.toMutableMap()
        map[ByteText.decode(byteArrayOf(), 153)] =
            StringDecryptor.decrypt(byteArrayOf(), 248)

        // XOR-chained in-place decoding of the key bytes
        val bytes = ByteArray(17)
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (219.toByte().toInt() xor bytes[0].toInt()).toByte()
        CacheListeners.dispatchUpdate(String(bytes, Charsets.UTF_8), map)
    }
}
