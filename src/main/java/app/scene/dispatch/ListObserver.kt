/*
 * Replaces the fragment adapter's whole item list with each observed list and redraws every row.
 */
package app.scene.dispatch

import androidx.lifecycle.Observer

/**
 * Observer for itemsData LiveData.
 */
class ListObserver<T>(
    val fragment: ScenesFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<Any>
        val source = fragment
        // The adapter is attached on the first emission only.
        if (source.binding.recyclerView.adapter == null) {
            source.binding.recyclerView.adapter = source.adapter
        }
        source.adapter.items = items
        source.adapter.notifyDataSetChanged()
    }
}
