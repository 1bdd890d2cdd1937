/*
 * Deletes each entry the scene supplies and adds up the sizes of the ones actually removed. It
 * then clears the scene's stored entries and formats the total. Last, it sets a URL on the scene's
 * cached task and a title with the formatted size colored.
 */
package app.apk.cleanup.popup

import android.graphics.Color
import android.text.SpannableString
import app.crypto.StringDecryptor
import com.base.text.span.TextHelper
import com.common.storage.file.io.util.FileHelper
import lib.strings.codec.internal.StringDecoder

internal class CleanUselessApkCoroutine(private val scene: ApkUselessScene) {
    suspend operator fun invoke() {
        var totalSize = 0L
        // A failed delete adds nothing, and a null list leaves the total at 0. For example,
        // entries of 3 and 5 bytes where only the first is removed give 3.
        scene.getEntries()?.forEach {
            val removed = FileHelper.delete(it.path)
            if (removed) {
                totalSize += it.size
            }
        }

        scene.entriesRef.set(null)
        val formatSize = FileHelper.formatSize(totalSize)

        val builder = StringBuilder()
        TextHelper.appendDecrypted(byteArrayOf(), 181, builder, formatSize)
        val text = TextHelper.buildDecrypted(byteArrayOf(), 235, builder)
        scene.getCachedScene()
            .url = StringDecoder.decode(byteArrayOf(), 225)
        val task = scene.getCachedScene()
        val keys = arrayOf<String?>(formatSize)
        val color = Color.parseColor(StringDecryptor.decrypt2(byteArrayOf(), 71))
        val spannable = SpannableString(text)
        // Colors the first occurrence of each key in the text.
        if (color != 0) {
            // With several keys, break would end the loop at the first key not found, so later
            // keys would not be colored.
            for (key in keys) {
                if (key != null) {
                    val index = text.indexOf(key)
                    if (index < 0) {
                        break
                    }
                    // The value 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    TextHelper.setColorSpan(color, spannable, index, key.length + index, 33)
                }
            }
        }
        task.title = spannable
    }
}
