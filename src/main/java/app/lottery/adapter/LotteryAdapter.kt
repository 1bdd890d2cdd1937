/*
 * Binds each LotteryItem to a list row. The row gets a title whose tail is coloured by progress, a
 * button whose look and enabled state follow the received flag and the progress, an icon picked by
 * type, and a subtitle built around the target amount. The init block registers the button for
 * child clicks so the base adapter can report taps on it, while convert only sets the button's
 * state. The target counts as reached when current equals total.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.crypto.StringDecryptor
import app.lottery.binding.ColorRes
import app.lottery.binding.DrawableRes
import app.lottery.binding.IdRes
import app.lottery.binding.LayoutRes
import app.lottery.model.LotteryState
import app.ui.adapter.base.list.ItemAdapterBase
import core.util.text.bytetext.ByteStrings

/**
 * 彩金展示列表
 */
class LotteryAdapter(data: MutableList<LotteryState.LotteryItem>) :
    ItemAdapterBase<LotteryState.LotteryItem>(
        LayoutRes.lottery_layout_lottery_award,
        data
    ) {
    init {
        val viewIds = intArrayOf(
            IdRes.lottery_small_red_packet_btn
        )
        // Each id in the array is registered. The array holds only the button.
        for (viewId in viewIds) {
            addChildClickViewIds(viewId)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LotteryState.LotteryItem) {
        val name = item.current
        val money = item.total
        // The title joins type, a decoded segment, current, a slash and total, so the coloured
        // part is later found by searching this same string.
        val tempStr = item.type.toString() +ByteStrings.decode(byteArrayOf(), 44)+name+"/" + money
        val spannableString = SpannableString(tempStr)
        // Equal values mean the target is reached. For example, current 30 and total 30 take
        // lottery_item_color, while 12 and 30 fall to the black_999999 branch.
        if (name == money) {
            // The span starts one character after the first match of the decoded text and runs to
            // the end. If indexOf finds nothing it returns -1, so the span starts at 0 and colours
            // the whole title.
            val startIndex = tempStr.indexOf(ByteStrings.decode(byteArrayOf(), 113))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.lottery_item_color)),
                startIndex + 1,
                tempStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val startIndex = tempStr.indexOf(StringDecryptor.decrypt2(byteArrayOf(), 159))
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.black_999999)),
                startIndex + 1,
                tempStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        holder.setText(
            IdRes.lottery_small_red_packet_title,
            spannableString
        )
        val lottery_small_red_packet_btn = IdRes.lottery_small_red_packet_btn

        // A received item keeps the button enabled whatever its progress. Otherwise the button is
        // disabled, and only its background and text tell reached from not reached.
        if (item.received){
            holder.setBackgroundResource(lottery_small_red_packet_btn,DrawableRes.lottery_list_btn_bg)
                .setText(
                    lottery_small_red_packet_btn,
                    ByteStrings.decode(byteArrayOf(), 138)
                )
                .setEnabled(lottery_small_red_packet_btn,true)
        }else{
            if (name == money) {
                holder.setBackgroundResource(lottery_small_red_packet_btn,DrawableRes.lottery_list_btn_dis_bg)
                    .setText(lottery_small_red_packet_btn,StringDecryptor.decrypt2(byteArrayOf(), 73))
                    .setEnabled(lottery_small_red_packet_btn,false)
            }else{
                holder.setBackgroundResource(lottery_small_red_packet_btn,DrawableRes.lottery_list_btn_bg)
                    .setText(lottery_small_red_packet_btn, ByteStrings.decode(byteArrayOf(), 74))
                    .setEnabled(lottery_small_red_packet_btn,false)
            }
        }




        // Type 1 picks the small icon, and every other type gets the big icon.
        if (item.type == 1) {
            holder.setImageResource(
                IdRes.lottery_small_red_packet_iv,DrawableRes.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(
                IdRes.lottery_small_red_packet_iv,DrawableRes.lottery_big_red_packet_icon )
        }
        holder.setText(IdRes.lottery_small_red_packet_sub_title,  StringDecryptor.decrypt2(byteArrayOf(), 51)+item.total+ StringDecryptor.decrypt2(byteArrayOf(), 143))
    }
}
