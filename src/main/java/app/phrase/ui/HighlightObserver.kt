/*
 * Shows the progress of a cursor/window pair as three status lines on a phrase view holder: the
 * cursor offset, the hits still left before the window's maximum, and the evictions left out of
 * five. Each number is joined to a prefix string and then passed through highlight, so only the
 * number is colored and bolded. The evictions-left count is also stored on the view holder. Once
 * it reaches zero, a fixed message replaces the highlighted count.
 */
package app.phrase.ui

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.common.span.format.helper.SpanUtils
import app.crypto.StringDecryptor
import app.cache.cursor.CursorPair
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class HighlightObserver<T>(
    private val viewHolder: PhraseViewHolder
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // The cast throws ClassCastException if the observed value is not a CursorPair.
        val pair = value as CursorPair

        val offset = pair.cursor.offset.toString()
        val offsetView = viewHolder.binding.offsetText
        val offsetMessage = StringDecryptor.decrypt2(byteArrayOf(), 94) + offset
        offsetView.setText(
            highlight(
                offsetMessage,
                Color.parseColor(O00O0000.o0oOoOo0(byteArrayOf(), 166)),
                offset
            )
        )

        // hitCount is capped at maxSize so the remainder never goes below zero; e.g. maxSize 10
        // with hitCount 4 gives 6, and with hitCount 12 gives 0.
        val remaining = (
            pair.window.maxSize - pair.window.hitCount.coerceAtMost(
                pair.window.maxSize
            )
        ).toString()
        val remainingView = viewHolder.binding.remainingText
        val remainingMessage = O00O0000.o0oOoOo0(byteArrayOf(), 112) + remaining
        remainingView.setText(
            highlight(
                remainingMessage,
                Color.parseColor(StringDecryptor.decrypt2(byteArrayOf(), 228)),
                remaining
            )
        )

        // For example, evictCount 3 leaves 2, while evictCount 6 gives -1, which takes the
        // fixed-message branch.
        val evictsLeft = 5 - pair.window.evictCount
        viewHolder.attemptsLeft = evictsLeft
        if (evictsLeft <= 0) {
            viewHolder.binding.attemptsText.setText(
                O00O0000.o0oOoOo0(
                    byteArrayOf(),
                    217
                )
            )
        } else {
            val attempts = evictsLeft.toString()
            val attemptsView = viewHolder.binding.attemptsText
            // The builder collects the prefix and the count, and appendDecoded then turns the
            // builder into the final message string.
            val builder = StringBuilder()
            SpanUtils.buildAppend(
                byteArrayOf(),
                102,
                builder,
                attempts
            )
            val attemptsMessage = SpanUtils.appendDecoded(byteArrayOf(), 252, builder)
            attemptsView.setText(
                highlight(
                    attemptsMessage,
                    Color.parseColor(StringDecryptor.decrypt2(byteArrayOf(), 72)),
                    attempts
                )
            )
        }
    }

    // Colors and bolds the first occurrence of each word; stops at the first word not found.
    private fun highlight(text: String, color: Int, vararg words: String?): SpannableString {
        val spannable = SpannableString(text)
        // A color of 0 skips every span, so the text comes back unstyled.
        if (color != 0) {
            for (word in words) {
                if (word != null) {
                    // indexOf searches the whole text, prefix included, and takes the first match.
                    val start = text.indexOf(word)
                    if (start < 0) {
                        break
                    }
                    // The end index is start plus word length, so the span covers exactly the
                    // matched characters.
                    SpanUtils.setColorSpan(color, spannable, start, word.length + start, 33)
                    SpanUtils.setStyleSpan(1, spannable, start, word.length + start, 33)
                }
            }
        }
        return spannable
    }
}
