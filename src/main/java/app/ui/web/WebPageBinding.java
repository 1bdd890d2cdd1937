/*
 * Data binding for a page whose root LinearLayout holds two FrameLayouts, a toolbar container and
 * a web container. The public constructor gathers the views with mapBindings and passes them up to
 * WebContainerBinding. One dirtyFlags field, read and written only inside synchronized blocks on
 * this, records whether a rebind is pending.
 */
package app.ui.web;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.core.modules.ui.ViewIds;

public class WebPageBinding extends WebContainerBinding {

    public static final SparseIntArray viewsWithIds;
    // Non-zero while a rebind is pending
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbarContainer, 1);
        viewsWithIds.put(ViewIds.webContainer, 2);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the root at index 0 plus the two views mapped in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest follow the indices in viewsWithIds
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]);
        // Starts at -1, then invalidateAll below sets it to 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library find it from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running the bindings only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {

        return false;
    }

}
