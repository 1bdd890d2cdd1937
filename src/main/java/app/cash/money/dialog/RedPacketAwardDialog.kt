/*
 * A routed dialog fragment that shows a reward amount, an animated money figure and a progress bar
 * against a maximum. onActivityCreated reads amount, money and maxAmount from the arguments. It
 * then fills tvAmount with either fixed text or the formatted amount, with the number picked out
 * by size and background color. It starts a number animation on tvMoney, sets the max label, wires
 * both buttons, and hands money and maxAmount to the progress layout. onStop cancels that layout's
 * running animator and drops the reference.
 */
package app.cash.money.dialog

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.base.di.core.graph.holder.AppComponents
import util.display.DisplayUtils
import app.cash.R
import app.cash.anim.number.NumberAnimator
import app.lib.module.common.databinding.DialogRedPacketBinding
import app.gift.ext.animate
import app.gift.dialog.BaseDialogFragment
import app.slider.state.SliderState
import app.core.strings.BuilderStrings
import app.core.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseDialogFragment<DialogRedPacketBinding>() {

    companion object {
        /**
         * Serves as the default for maxAmount when the argument is missing. CloseClickListener
         * derives its result code, -2, from it.
         */
        const val NO_VALUE = 0

        // Decoded at class load; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 167)
            StringDecoder.decode(byteArrayOf(), 21)
            StringDecoder.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogRedPacketBinding =
        DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, group, false)

    // Screen width less a 74dp margin.
    override fun getAnimationStyle(): Int {
        val screenWidth = DisplayUtils.screenWidth(AppComponents.baseAppComponent.context())
        // For example, a 1080px-wide screen at density 3 gives 1080 - 222 = 858px.
        return screenWidth - DisplayUtils.dpToPx(AppComponents.baseAppComponent.context(), 74)
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * These three fields are filled from the arguments in onActivityCreated and stay 0 when a key
     * or the whole bundle is absent.
     */
    var amount: Float = 0f
    var money: Float = 0f
    var maxAmount: Int = 0
    override fun onViewDestroyed() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments none of the fields change, so amount stays 0 and the fixed-text
        // branch below is taken.
        arguments?.let {
            amount = it.getFloat(O00O0000.o0oOoOo0(byteArrayOf(), 129), 0f)
            money = it.getFloat(O00O0000.o0oOoOo0(byteArrayOf(), 148), 0f)
            maxAmount = it.getInt(O00O0000.o0oOoOo0(byteArrayOf(), 231), NO_VALUE)
        }
        // The comparison to 0f is exact, so only a missing or zero amount skips formatting.
        if (amount == 0f) {
            binding.tvAmount.text = StringDecoder.decode(byteArrayOf(), 4)
        } else {
            val model = SliderState.ensureModel()
            val amountTextStr = model.formatMoney(amount)
            val amountStr = O00O0000.o0oOoOo0(byteArrayOf(), 94) + amountTextStr
            // Color.parseColor throws IllegalArgumentException on text it cannot parse. A result
            // of 0, fully transparent, leaves the string unstyled.
            val highlightGroupTagIconColor = Color.parseColor(
                O00O0000.o0oOoOo0(byteArrayOf(), 107)
            )
            val wordWrapSpannableBuilder = SpannableString(amountStr)
            if (highlightGroupTagIconColor != 0) {
                // This finds the formatted number inside the prefixed string so the spans cover
                // only the number. For a 1-char prefix and "12.50", the spans run over indices 1
                // to 6.
                val wash = amountStr.indexOf(amountTextStr, 0, ignoreCase = false)
                if (wash >= 0) {
                    // The true flag makes 15 a dp size, not a pixel size.
                    wordWrapSpannableBuilder.setSpan(
                        AbsoluteSizeSpan(15, true),
                        wash,
                        wash + amountTextStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    wordWrapSpannableBuilder.setSpan(
                        BackgroundColorSpan(highlightGroupTagIconColor),
                        wash,
                        wash + amountTextStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.tvAmount.text = wordWrapSpannableBuilder
        }
        // The local copy shadows the field but holds the same value.
        val money = this.money
        val animator = NumberAnimator(viewLifecycleOwner, MoneyAnimationCallback(this))
        animator.animateNumber(binding.tvMoney, 1000L, 66.01f, money)
        // The label is built from a fixed leading character and maxAmount, with BuilderStrings
        // appending decoded text onto this builder.
        val builder = StringBuilder().append('\u6ee1').append(maxAmount)
        val maxText = BuilderStrings.appendDecoded(byteArrayOf(), 179, builder)
        binding.tvMax.setText(maxText)
        binding.btnAction.setText(O00O0000.o0oOoOo0(byteArrayOf(), 179))
        binding.btnAction.setOnClickListener(CancelClickListener(this))
        binding.ivClose.setOnClickListener(CloseClickListener(this))
        binding.btnAction.animate(this)
        // The progress layout takes the money field and maxAmount directly, without waiting for
        // the number animation.
        binding.progressLayout.mMoney = this.money
        binding.progressLayout.mMax = maxAmount
    }

    override fun onStop() {
        super.onStop()
        val layout: CashProgressLayout = binding.progressLayout
        val animator: ValueAnimator? = layout.animator
        // The cancel is skipped when no animator exists. Nulling the field afterwards prevents a
        // later stop from cancelling a finished animator again.
        animator?.cancel()
        layout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
