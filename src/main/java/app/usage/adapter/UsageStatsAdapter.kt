/*
 * Binds the usage-stats list rows: each UsageStatsItem's icon is loaded into the row image with
 * Glide, its name becomes the title, and its usage time becomes a zero-padded
 * hours/minutes/seconds string for the subtitle. The holder built by createBaseViewHolder is the
 * data-binding holder that convert casts to, so the two overrides must stay in step.
 */
package app.usage.adapter

import android.view.View
import app.core.image.loader.glide.ext.FadeDefaults
import app.feature.usage.stats.R
import app.usagestats.binding.ImageItemBaseBinding
import app.usagestats.mapper.item.UsageStatsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.util.DpUtil

class UsageStatsAdapter : BaseQuickAdapter<UsageStatsItem, BaseViewHolder>(R.layout.usage_stats_item_view, null) {
    /**
     * Returning a BaseDataBindingHolder here is what lets convert cast every holder to that type.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ImageItemBaseBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: UsageStatsItem) {
        val binding = (holder as BaseDataBindingHolder<ImageItemBaseBinding>).dataBinding
        // Rows whose binding is null are left unbound.
        binding?.let {
            Glide.with(it.image).load(item.appIcon)
                .transition(DrawableTransitionOptions.withCrossFade(FadeDefaults.crossFadeFactory))
                .circleCrop()
                .apply(RequestOptions().transform(RoundedCorners(DpUtil.dp(context, 2))))
                .into(it.image)

            it.title.text = item.name;
            val usetotal = item.usageTime;
            // usageTime is treated as milliseconds; e.g. 3725000 gives total 3725, hour 1, minus
            // 125, minis 2, sec 5, shown as 01小时02分钟05秒.
            val total = usetotal / 1000;
            var hour: Long = total / 60 / 60;
            var minus = total - hour * 60 * 60
            var minis = minus / 60;
            var sec = minus - minis * 60;
            val str1 = if (hour == 0L) "" else {
                StringBuilder().apply {
                    // Hours from 1 to 9 get a leading zero, and zero hours are left out entirely.
                    if (hour <= 9) append(0)
                    append(hour)
                    append("小时")
                }.toString()
            }
            val str2 = if (minis == 0L) "" else {
                StringBuilder().apply {
                    if (minis > 9) append(minis)
                    else {
                        append(0)
                        append(minis)
                    }
                    append("分钟")
                }.toString()
            }
            val str3 = if (sec == 0L) {
                // When every part is zero, as for a time under one second, the subtitle shows 1
                // second rather than staying empty.
                if (hour == 0L && minis == 0L) "1秒" else ""
            } else {
                StringBuilder().apply {
                    if (sec > 9) append(sec)
                    else {
                        append(0)
                        append(sec)
                    }
                    append("秒")
                }.toString()
            }

            it.subTitle.text = str1 + str2 + str3
        }
    }
}
