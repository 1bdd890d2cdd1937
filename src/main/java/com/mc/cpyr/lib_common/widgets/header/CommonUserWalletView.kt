/*
 * A header widget that inflates the wallet layout through data binding and hides itself when
 * AppBootstrap reports its switch on. It paints its container with a rounded rectangle in a color
 * taken from XML. setUserGold animates the shown balance from the number the balance text
 * currently holds to a new value, and hands each frame to WalletBalanceListener.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.drawable.DrawableBuilder
import app.ui.drawable.Shape
import app.cache.prefs.AppBootstrap
import app.crypto.StringDecryptor
import app.ui.header.listener.WalletBalanceListener
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import com.util.kit.ui.view.ext.ViewHelper

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    val binding: UserWalletBinding
    var walletColor:String
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true)
        // Visible only while the bootstrap switch is off; this is decided once, at construction,
        // and is not re-checked later.
        visibility = if( !AppBootstrap.isSwitchOn()  ){
            View.VISIBLE
        }else{
            View.GONE
        }

        val typedAr = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // When the layout does not set common_wallet_color, the color falls back to the decrypted
        // default.
        walletColor = typedAr.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: StringDecryptor.decrypt(byteArrayOf(), 187)

        binding.container.setBackground(
            DrawableBuilder().apply {
                setShape(Shape.RECTANGLE)
                setColor(walletColor)
                setCornerRadius(16f, true)
            }.build()
        )
        // Recycled only after the last read from the typed array, since reading a recycled array
        // is not allowed.
        typedAr.recycle()
    }

    fun setUserGold(currentGolds:Float) {
        // Starts from the number already on screen, and text that does not parse starts from 0f.
        // For example, "120" with currentGolds 200f animates from 120 to 200 over one second.
        val start = ViewHelper.parseFloatOrNull(binding.balanceText.text.toString()) ?: 0f
        val end = currentGolds
        val animator = ValueAnimator.ofFloat(start, end)
        animator.duration = 1000
        animator.addUpdateListener(WalletBalanceListener(this))
        animator.start()
    }
}
