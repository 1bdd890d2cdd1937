/*
 * Shows a console page's rows in a RecyclerView and fills in their values after the list is
 * already on screen. onViewCreated connects the page's list to one RowAdapter and runs initViews.
 * It then loads the rows in the view's lifecycle scope, shows them with their fallback text, and
 * replaces each value as shownValue returns it. The adapter keeps two parallel lists, the rows and
 * the text now shown for each, which show sets to the same length. A tap goes to the row at the
 * holder's current position.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.console.core.panel.databinding.PppItemBinding
import app.console.item.ConsoleItem
import com.android.nwctsiu.dkhctstech.R
import kotlinx.coroutines.launch

/**
 * Base of the console pages: a page makes its binding ([createBinding]) and names its list ([provideRecyclerView]);
 * the base lists the page's rows ([loadItems], one ppp_item_console row each: title and value), loads each row's
 * value in turn and passes a tap on a row to the row ([ConsoleItem.onClick]).
 */
abstract class ConsoleFragment2 : Fragment() {

    /**
     * Lives as long as the fragment instance, not its view, so a re-created view reuses it and
     * show replaces its contents.
     */
    private val adapter = RowAdapter()

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun provideRecyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /** Called once the page's views are made, before its rows load. */
    open fun initViews() {}

    fun addItem(list: ArrayList<ConsoleItem>, item: ConsoleItem) {
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = provideRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        initViews()
        // Work in the view lifecycle's scope stops when the view is destroyed, so loading does not
        // outlive the adapter's views.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            adapter.show(items)
            // Values load one after another: a slow row holds back every row below it, and those
            // keep their fallback text until their turn.
            items.forEachIndexed { position, item ->
                adapter.showValue(position, item.shownValue())
            }
        }
    }

    private class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        private val items = ArrayList<ConsoleItem>()
        private val values = ArrayList<CharSequence>()

        fun show(list: List<ConsoleItem>) {
            items.clear()
            items.addAll(list)
            values.clear()
            // Each row starts out with its fallback text, so values and items stay the same
            // length; showValue and onBindViewHolder index both lists with one position.
            list.forEach { values.add(it.fallbackSequence) }
            notifyDataSetChanged()
        }

        fun showValue(position: Int, value: CharSequence) {
            // A position outside the current rows is dropped, for example when show has since been
            // given a shorter list.
            if (position !in values.indices) return
            values[position] = value
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val binding: PppItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ppp_item_console, parent, false)
            return RowHolder(binding)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = items[position]
            holder.binding.titleView.text = item.originSequence
            holder.binding.valueView.text = values[position]
            holder.itemView.setOnClickListener {
                // Reads the position at tap time, not the one captured at bind time, since the
                // holder can be rebound or moved; NO_POSITION (-1) means the row is being removed,
                // and the tap is ignored.
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) items[current].onClick(it.context, current)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    private class RowHolder(val binding: PppItemBinding) : RecyclerView.ViewHolder(binding.root)
}
