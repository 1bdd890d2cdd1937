/*
 * Redraws a single adapter row when the observed Int index falls inside the current item list.
 */
package app.scene.dispatch

import androidx.lifecycle.Observer

/**
 * Observer for countData LiveData.
 */
class ItemChangedObserver<T>(
    val fragment: ScenesFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // A null value maps to -1 and is skipped.
        val index = value as Int? ?: -1
        val source = fragment
        val itemCount = source.adapter.items.size
        if (index >= 0 && itemCount > index) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
