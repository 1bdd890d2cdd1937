/*
 * Applies a loaded Slot to the tab layout: a non-null value replaces the content view with that
 * fragment in the child container, and a null value shows the content and empty views with the
 * slot's message, or blank text.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.report.FragmentCommitter
import app.databinding.FragmentTabContainerBinding
import app.media.model.Consumer
import app.media.model.Slot

class TabContentObserver<T>(val fragment: BaseTabFragment) : Consumer<Slot<T>> {
    override fun accept(slot: Slot<T>) {
        // The cast needs the value to be a Fragment or null; any other type throws
        // ClassCastException.
        val child = slot.value as Fragment?
        if (child != null) {
            (fragment.binding as FragmentTabContainerBinding).contentView.setVisibility(View.GONE)
            FragmentCommitter.showFragment(fragment.childFragmentManager, child, (fragment.binding as FragmentTabContainerBinding).fragmentContainer.id, "")
        } else {
            fragment.showContentView()
            (fragment.binding as FragmentTabContainerBinding).emptyView.setVisibility(View.VISIBLE)
            (fragment.binding as FragmentTabContainerBinding).errorText.setText(if (slot.message != null) slot.message else "")
        }
    }
}
