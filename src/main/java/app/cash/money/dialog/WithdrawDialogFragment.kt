/*
 * Shows a withdraw-cash dialog whose views are all filled in onActivityCreated from two float
 * arguments, money and maxMoney. The title embeds maxMoney as an integer and enlarges and colors
 * that number with spans, and the subtitle appends the app's label read from the package's
 * labelRes. The button text depends on whether money has reached maxMoney. Clicks go to
 * CopyOnClickListener and DismissOnClickListener, which both receive this fragment, while
 * createBinding supplies the inflated layout to BaseDialogFragment.
 */
package app.cash.money.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.cache.prefs.CacheListeners
import app.base.framework.core.di.provider.AppSettings
import app.core.base.common.di.holder.baseAppComponent
import app.lib.module.common.databinding.DialogWithdrawCashBinding
import app.gift.dialog.BaseDialogFragment
import app.gift.ext.animate
import app.crypto.builder.support.StringAppender
import app.crypto.StringDecryptor
import util.display.DisplayUtils

import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawDialogFragment : BaseDialogFragment<DialogWithdrawCashBinding>() {

    /**
     * Current amount taken from the arguments; it stays 0 when no arguments are set.
     */
    var money = 0f

    /**
     * Target amount taken from the arguments, shown truncated to an integer in the title and in
     * moneyView.
     */
    var maxMoney = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheListeners.instance.trackEvent(O00O0000.o0oOoOo0(byteArrayOf(), 119))
        // Without arguments both values stay 0, so the title shows "0" and the money >= maxMoney
        // branch is taken.
        arguments?.let {
            money = it.getFloat(StringDecryptor.decrypt(byteArrayOf(), 61))
            maxMoney = it.getFloat(StringDecryptor.decrypt(byteArrayOf(), 42))
        }
        // toInt truncates, so a maxMoney of 9.9 gives "9". This exact text is searched for in the
        // title later to place the spans.
        val boldStr = maxMoney.toInt().toString()
        val titleBuilder = StringBuilder()
        StringAppender.appendPair(byteArrayOf(), 43, titleBuilder, boldStr)
        val title = StringAppender.build(byteArrayOf(), 26, titleBuilder)
        binding.tvTitle.apply {
            val spannableStr = SpannableString(title)
            val color = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 77))
            (title.indexOf(boldStr).takeIf { color != 0 && it >= 0 })
                ?.also {

                    // Reached only when boldStr occurs in the title and the parsed color is
                    // nonzero. The spans cover that first occurrence, and the size of 63 is in dp
                    // because the second argument is true.
                    spannableStr.setSpan(
                        AbsoluteSizeSpan(63, true),
                        it, it + boldStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    StringAppender.setColorSpan(
                        color, spannableStr,
                        it, it + boldStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            text = spannableStr
        }
        val appNameBuilder = StringBuilder().append(StringDecryptor.decrypt(byteArrayOf(), 26))
        // If the package lookup or the resource read throws, for example on a labelRes of 0, the
        // subtitle gets an empty label instead.
        val appLabel = try {
            baseAppComponent.context().run {
                packageManager.getPackageInfo(packageName, 0)
            }.applicationInfo.labelRes.let { baseAppComponent.context().resources.getString(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val appName = StringAppender.buildText(byteArrayOf(), 221, appNameBuilder.append(appLabel))
        binding.tvSubtitle.text = appName
        // With maxMoney 30, a money of 30 selects the first text and a money of 29.5 selects the
        // second.
        if (money >= maxMoney) {
            binding.btnWithdraw.text = StringDecryptor.decrypt(byteArrayOf(), 26)
        } else {
            binding.btnWithdraw.text = O00O0000.o0oOoOo0(byteArrayOf(), 64)
        }
        binding.btnWithdraw.animate(this)
        binding.btnWithdraw.setOnClickListener(CopyOnClickListener(this))
        binding.btnClose.setOnClickListener(DismissOnClickListener(this))
        binding.moneyView.apply {
            // moneyView receives the raw float amount but a truncated integer maximum.
            mMoney = money
            mMax = maxMoney.toInt()
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogWithdrawCashBinding {
        return DialogWithdrawCashBinding.inflate(inflater, group, false)
    }

    override fun getAnimationStyle(): Int {
        // Returns a pixel height, the display height minus 74 dp converted to pixels, rather than
        // a style resource.
        return AppSettings.displayHeight() - DisplayUtils.dpToPx(baseAppComponent.context(), 74)
    }

    /**
     * A color of 0 is fully transparent, so no backdrop is drawn behind the dialog content.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 168)
            O00O0000.o0oOoOo0(byteArrayOf(), 74)
            O00O0000.o0oOoOo0(byteArrayOf(), 130)
        }
    }
}
