package com.base.core.common.framework.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed list: [getItem] gives one item, [inflater] inflates the rows. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(
    context: Context,
    private val list: List<T>
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size
}
