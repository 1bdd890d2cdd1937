/*
 * Binds MultiType list items through data binding. Each holder binds its item view, and
 * onBindViewHolder passes the item to the holder, then applies the bindings at once.
 */
package app.ui.base.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder

abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Holders made by subclasses must extend BindingViewHolder, or this cast throws.
        val realHolder = holder as BindingViewHolder<T, *>
        realHolder.bind(item)
        realHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding: DB = DataBindingUtil.bind<DB>(itemView)!!

        abstract fun bind(item: T)
    }
}
