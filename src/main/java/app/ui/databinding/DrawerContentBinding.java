/*
 * Binding for a layout made of one FrameLayout, with no variables. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it, and both act under the
 * instance lock.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerContentBinding extends BaseFrameBinding {

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public DrawerContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view; index 0 is the root itself, cast to FrameLayout.
        super(bindingComponent, root, 0,
                (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        frame.setTag(null);
        // Stores this binding on the root under the data-binding key, so later lookups of that
        // view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int mField, Object input, int mRebindCallback) {
        return false;
    }

}
