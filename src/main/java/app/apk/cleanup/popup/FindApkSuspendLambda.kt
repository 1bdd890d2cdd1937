/*
 * Picks a random number from 1 to 10 and builds a message around it. It colours the first
 * occurrence of that number in the message and sets the result as the cached popup's cookie before
 * returning true.
 */
package app.apk.cleanup.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.bytes.ByteText
import app.text.StringAppender

class FindApkSuspendLambda(
    private val scenes: AppRemovePopupScenes,
) {

    fun invoke(): Boolean {
        // The range is inclusive at both ends, so "10" is possible and the key can be two
        // characters long.
        val number = (1..10).random().toString()
        val builder = StringBuilder()
        StringAppender.appendWithText(byteArrayOf(), 26, builder, number)
        val content = StringAppender.appendAndBuild(byteArrayOf(), 168, builder)
        val popup = scenes.getCachedScene()
        val keys = arrayOf<String?>(number)
        val color = Color.parseColor(ByteText.decode(byteArrayOf(), 60))
        // Highlight the first occurrence of each key in the popup text
        val text = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds the first match only. If the same digits appear earlier in the
                    // message, that earlier spot is coloured instead.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    StringAppender.applyColorSpan(
                        color,
                        text,
                        start,
                        key.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The result goes to cookie here, not title, unlike the useless-APK popup.
        popup.cookie = text
        return true
    }
}
