package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.games.modules.lottery.databinding.LotteryFootBinding

/** The gold bar under the wheel (layout lottery_layout_lottery_foot): the coins fly to its [binding]'s gold icon. */
class GoldBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LotteryFootBinding = LotteryFootBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows [gold] as the bar's amount. */
    fun setGold(gold: Float) {
        binding.goldText.text = gold.toInt().toString()
    }
}
