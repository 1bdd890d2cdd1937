package app.ui.adapter.base.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BaseQuickAdapter of one item layout with plain BaseViewHolders; subclasses fill an item in convert(). */
abstract class ItemAdapterBase<T>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data)
