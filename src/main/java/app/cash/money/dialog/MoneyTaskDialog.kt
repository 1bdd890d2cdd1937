/*
 * Dialog, opened through an ARouter path, that shows how much cash has been earned toward a
 * maximum and offers confirm and cancel buttons. onActivityCreated reads both amounts from the
 * arguments bundle. It then builds a large colored title with the earned amount, an amount line
 * with the remaining and maximum values colored, and a confirm label that depends on
 * AppBootstrap.isSwitchOn(). It also wires the two click listeners, starts the confirm button
 * animation and passes both amounts to the progress layout. onStop cancels that layout's animator.
 */
package app.cash.money.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache.prefs.CacheListeners
import app.cache.prefs.AppBootstrap
import app.cash.money.common.R
import app.gift.ext.animate
import app.lib.module.common.databinding.DialogMoneyTaskBinding
import app.gift.dialog.BaseDialogFragment
import app.crypto.StringDecryptor
import app.crypto.text.helper.StringAppender
import app.base.di.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000
import util.display.DisplayUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialogFragment<ViewDataBinding>() {

    /**
     * Both amounts stay 0 when the dialog has no arguments bundle; a missing key also yields 0f
     * from getFloat.
     */
    var cashAmount = 0f
    var maxAmount = 0f

    /**
     * Returns a value from DisplayUtils, the screen width minus the converted 74, rather than a
     * style resource id.
     */
    override fun getAnimationStyle(): Int {
        val component = AppContext.baseAppComponent
        return DisplayUtils.screenWidth(component.context()) - DisplayUtils.dpToPx(component.context(), 74)
    }

    override fun getBackgroundDrawable(): Drawable {
        // Color 0 is fully transparent, so only the layout's own background shows.
        return ColorDrawable(0)
    }

    override fun onViewDestroyed() {
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // The layout is not attached to the parent here; later code casts the result to
        // DialogMoneyTaskBinding.
        return DataBindingUtil.inflate<DialogMoneyTaskBinding>(
            inflater,
            R.layout.libcommon_dialog_money_task,
            group,
            false,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            cashAmount = it.getFloat(O00O0000.o0oOoOo0(byteArrayOf(), 76))
            maxAmount = it.getFloat(StringDecryptor.decrypt2(byteArrayOf(), 189))
        }

        CacheListeners.instance.log(StringDecryptor.decrypt2(byteArrayOf(), 21))

        // The default locale is used, so the decimal separator follows the device settings.
        val title = String.format(
            Locale.getDefault(),
            StringDecryptor.decrypt2(byteArrayOf(), 170),
            cashAmount
        )
        val titleView = (binding as DialogMoneyTaskBinding).titleView
        // titleText equals title, so the indexOf below returns 0 and the spans cover the whole
        // text.
        val titleText = "$title"
        val titleColor = Color.parseColor(O00O0000.o0oOoOo0(byteArrayOf(), 151))
        val titleSpan = SpannableString(titleText)
        // A parsed color of 0 (fully transparent) skips both spans.
        if (titleColor != 0) {
            val start = titleText.indexOf(title)
            if (start >= 0) {
                // The size 63 is in dip because of the true flag. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, title.length + start, 33)
                StringAppender.setColorSpan(titleColor, titleSpan, start, title.length + start, 33)
            }
        }
        titleView.text = titleSpan

        // The remaining amount is clamped at zero. For example, max 10 and cash 3.5 give 6.5,
        // while cash 12 gives 0.
        val diff = String.format(
            Locale.getDefault(),
            O00O0000.o0oOoOo0(byteArrayOf(), 66),
            if (maxAmount >= cashAmount) maxAmount - cashAmount else 0f
        )
        // toInt truncates, so a maximum of 9.9 shows as "9".
        val normal = maxAmount.toInt().toString()
        val builder = StringBuilder()
        StringAppender.appendTo(byteArrayOf(), 233, builder, diff)
        val fullString = builder.append(StringDecryptor.decrypt2(byteArrayOf(), 9)).append(normal).append('元')
            .toString()

        val amountView = (binding as DialogMoneyTaskBinding).amountView
        val parts = arrayOf(diff, normal)
        val amountColor = Color.parseColor(StringDecryptor.decrypt2(byteArrayOf(), 237))
        val amountSpan = SpannableString(fullString)
        if (amountColor != 0) {
            // Each part is colored at its first occurrence. The loop stops at the first part not
            // found, which leaves any later parts uncolored.
            for (part in parts.copyOf(2)) {
                if (part != null) {
                    val start = fullString.indexOf(part)
                    if (start < 0) {
                        break
                    }
                    StringAppender.setColorSpan(amountColor, amountSpan, start, part.length + start, 33)
                }
            }
        }
        amountView.text = amountSpan

        val confirmButton = (binding as DialogMoneyTaskBinding).confirmButton
        var buttonText = O00O0000.o0oOoOo0(byteArrayOf(), 187)
        // When the switch is off, the label is rebuilt by joinWith on an empty builder.
        if (!AppBootstrap.isSwitchOn()) {
            val prefixBuilder = StringBuilder()
            buttonText = StringAppender.joinWith(byteArrayOf(), 197, prefixBuilder, buttonText)
        }
        confirmButton.text = buttonText

        (binding as DialogMoneyTaskBinding).confirmButton.setOnClickListener(WithdrawClickListener(this))
        (binding as DialogMoneyTaskBinding).cancelButton.setOnClickListener(DismissClickListener(this))

        (binding as DialogMoneyTaskBinding).confirmButton.animate(viewLifecycleOwner)

        (binding as DialogMoneyTaskBinding).progressLayout.mMoney = cashAmount
        (binding as DialogMoneyTaskBinding).progressLayout.mMax = maxAmount.toInt()
    }

    /**
     * Cancelling and clearing the progress animator stops it from running while the dialog is
     * hidden. The safe call handles the case where no animator has been set.
     */
    override fun onStop() {
        super.onStop()

        val progressLayout = (binding as DialogMoneyTaskBinding).progressLayout
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultMode = 0

        init {
            StringDecryptor.decrypt2(byteArrayOf(), 29)
            StringDecryptor.decrypt2(byteArrayOf(), 187)
            O00O0000.o0oOoOo0(byteArrayOf(), 127)
        }
    }
}
