package app.recycler.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/**
 * A row type (items of type [T]) of a MultiTypeAdapter list: [createViewHolder] makes the row's holder, [bindViewHolder] shows one item.
 */
abstract class ItemDelegate<T : Any> : ItemViewDelegate<T, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any?)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        bindViewHolder(holder, item)
    }
}
