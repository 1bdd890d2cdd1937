package app.common.ui.base.binding.list

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over binding view holders: [submitList] sets the items, [getItem] gives one, [inflater] inflates rows. */
abstract class BaseBindingAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    private var items: List<Any?> = emptyList()

    fun submitList(list: List<Any?>?) {
        items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
