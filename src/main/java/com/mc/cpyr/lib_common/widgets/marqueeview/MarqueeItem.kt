package com.mc.cpyr.lib_common.widgets.marqueeview

/** An item a [MarqueeView] can show: the text it shows for it. */
interface MarqueeItem {
    fun text(): CharSequence
}
