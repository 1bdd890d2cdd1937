package app.cash.money.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder
import app.widget.progress.ProgressBinding

/**
 * 处理金额以及金额高亮文字
 */
class TextHighlightObserver<T>(val fragment: CashTaskObserver) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val holder = t as CountDownHolder
        if (holder.isReady) {
            val noValue = RedPacketAwardDialog.NO_VALUE
            val textView = (fragment.fragment.binding as ProgressBinding).textView

            textView.text = buildMoneyHighlight(holder.highlightText, holder.highlightText)
        }
    }

    private fun buildMoneyHighlight(
        moneyStr: String?,
        highlightText: String?
    ): SpannableString {
        val shownMoney = "$moneyStr\u5143"
        val moneyColor = Color.parseColor(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 127))
        val spannableString = SpannableString(shownMoney)
        // With no highlight text or a colour of 0, the string is returned unstyled.
        if (highlightText != null && moneyColor != 0) {
            val start = shownMoney.indexOf(highlightText)
            if (start >= 0) {
                val end = start + highlightText.length

                // 数字部分高亮
                val absoluteSizeSpan = AbsoluteSizeSpan(53, true)
                // The size is 53 dp because the dip flag is true; both spans end before end.
                spannableString.setSpan(
                    absoluteSizeSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(moneyColor),
                    start,
                    start + highlightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
}
