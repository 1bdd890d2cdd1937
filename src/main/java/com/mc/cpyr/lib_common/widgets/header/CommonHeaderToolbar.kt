/*
 * A toolbar layout, inflated through data binding, that reads a background drawable and a theme
 * number from XML attributes. The theme decides whether the wallet view and the left button are
 * shown. Clicks on the left button and the wallet go to listener objects that receive this
 * toolbar. The wallet balance is passed straight through to the wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.header.listener.HeaderToolbarAltClickListener
import app.ui.header.listener.HeaderToolbarClickListener
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.CommonToolbarBinding

class CommonHeaderToolbar : ConstraintLayout {
    lateinit var binding: CommonToolbarBinding
    var listener: ToolbarListener? = null
    /**
     * If no common_toolbar_bg is given, a plain white ColorDrawable is used.
     */
    var toolbarBackground: Drawable
    var theme = 0

    val walletView: CommonUserWalletView
        get() = binding.walletView

    fun setWalletBalance(goldNum: Float) {
        binding.walletView.setUserGold(goldNum)
    }

    interface ToolbarListener {
        fun onLeftClick()
        fun onRightClick()
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_view_toolbar, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        toolbarBackground =
            ta.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(
                Color.WHITE
            )
        // The theme defaults to 0. Theme 0 shows the left button and hides the wallet, theme 1
        // shows both, and theme 2 shows the wallet and hides the left button.
        theme = ta.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme 0 hides the wallet, theme 2 hides the left button
        binding.walletView.visibility = if (theme == 0) View.GONE else View.VISIBLE
        binding.leftButton.visibility = if (2 == theme) View.GONE else View.VISIBLE
        binding.toolbarLayout.background = toolbarBackground

        // Recycling comes only after every attribute read, because the TypedArray can't be used
        // once it is recycled.
        ta.recycle()
        binding.leftButton.setOnClickListener(HeaderToolbarClickListener(this))
        binding.walletView.setOnClickListener(HeaderToolbarAltClickListener(this))
    }
}
