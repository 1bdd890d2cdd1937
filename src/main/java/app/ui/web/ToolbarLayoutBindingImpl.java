/*
 * Binds the pi__layout_web_embed layout, which has no variables or observed fields. The
 * constructor maps the layout's views into a two-slot array, stores the LinearLayout and Toolbar,
 * tags the root with this binding and marks it dirty. After that, only the dirtyFlags bookkeeping
 * changes.
 */
package app.ui.web;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.core.ui.web.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    /**
     * Starts with every bit set; invalidateAll in the constructor then sets it to 1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ToolbarLayoutBindingImpl(DataBindingComponent component, View view) {
        // Two slots: slot 0 is the LinearLayout, and slot 1 is the view with id titleBar, as set
        // in viewIds.
        this(component, view, mapBindings(component, view, 2, null, viewIds));
    }

    private ToolbarLayoutBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0
        , (LinearLayout) binds[0]
        , (Toolbar) binds[1]
         );
        // Clears the tag that mapBindings used to find this view.
        this.layout.setTag(null);
    
        // Stores this binding on the root view, so it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only clears the dirty state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {

        // Slot 1 holds the view with id titleBar, which the constructor casts to Toolbar.
        viewIds.put(R.id.titleBar, 1);

    }


}
