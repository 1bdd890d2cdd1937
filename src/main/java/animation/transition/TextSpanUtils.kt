/*
 * Builds a SpannableString in which the first occurrence of a highlight substring gets an absolute
 * size in dip, a color and, optionally, bold style.
 */
package animation.transition

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.base.text.format.StringAppender

object TextSpanUtils {

    @JvmStatic
    fun buildHighlightedText(
        fullText: String,
        highlightedText: String?,
        textSize: Int,
        textColor: Int,
        isBold : Boolean
    ): SpannableString {
        val spannable = SpannableString(fullText)

        // With no highlight text, or a color of 0, the text is returned with no spans at all, so
        // size and bold are skipped as well.
        if (highlightedText == null || textColor == 0) return spannable

        // Only the first match is styled; when there is no match the plain text is returned.
        val start = fullText.indexOf(highlightedText)
        if (start < 0) return spannable

        // The end is exclusive: highlighting "cd" in "abcde" gives start 2 and end 4.
        val end = start + highlightedText.length

        // 设置字号
        spannable.setSpan(
            AbsoluteSizeSpan(textSize, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置颜色
        StringAppender.applyColor(textColor, spannable, start, start + highlightedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置加粗（可选）
        val highlightedEnd = start + highlightedText.length
        if (isBold) {
            StringAppender.applyStyle(Typeface.BOLD, spannable, start, highlightedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        return spannable
    }
}
