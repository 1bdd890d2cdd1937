/*
 * Walks the view tree once to collect the two views that have ids, wraps the included title bar in
 * its own IncludeHeaderBinding, and passes that binding and the container frame to the base
 * binding.
 */
package app.core.databinding.widget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;

/** Binding of layout open_activity_container_title. */
public class ActivityContainerTitleBinding extends app.open.databinding.ContainerTitleBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each id's number is its slot in the array that mapBindings fills, and the private
        // constructor reads bindings[0] and bindings[1] from those same slots.
        VIEWS_WITH_IDS.put(R.id.toolbar_include, 0);
        VIEWS_WITH_IDS.put(R.id.container, 1);
    }

    public ActivityContainerTitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    /**
     * bindings[0] becomes the root of a new IncludeHeaderBinding, which casts that root to the
     * appcompat Toolbar, so the included view must be of that class.
     */
    private ActivityContainerTitleBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The included title bar is bound as its own layout (open_include_header).
        super(component, root, 0, new IncludeHeaderBinding(component, (View) bindings[0]), (FrameLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
