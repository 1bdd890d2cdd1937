/*
 * Handles a tap on a scene popup: it reports the result through the scene's callback once, then
 * sends CacheListeners an update carrying a copy of the scene's params plus one added entry.
 */
package app.scenes.popup.listener

import android.view.View
import app.cache.prefs.CacheListeners
import base.text.codec.bytes.ByteText

class PopupClickListener(@JvmField val scene: SceneFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Default scene callbacks to a positive result
        scene.callback?.accept(scene, true, 2)
        // Cleared so that later taps cannot report the result a second time.
        scene.callback = null

        val params = scene.sceneData.params().toMutableMap()
        params[ByteText.decode(byteArrayOf(), 135)] = ByteText.decode(byteArrayOf(), 47)
        // 逐字节异或还原字符串
        val bytes = ByteArray(17)
        for (i in 16 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 219).toByte()
        CacheListeners.dispatchUpdate(String(bytes, Charsets.UTF_8), params)
    }
}
