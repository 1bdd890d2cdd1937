package support.recycler.widget.adapter.multi

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The news lists' adapter: a MultiTypeAdapter (item delegates registered by class) whose [items] a refresh
 * replaces (and shows) and [addItems] extends with a further page.
 */
open class MultiAdapter : MultiTypeAdapter() {

    override var items: List<Any>
        get() = super.items
        set(value) {
            super.items = value
            notifyDataSetChanged()
        }

    /** Appends [more] to the items and shows them. */
    fun addItems(more: List<Any>) {
        if (more.isEmpty()) return
        val start = super.items.size
        super.items = super.items + more
        notifyItemRangeInserted(start, more.size)
    }
}
