/*
 * Binds the pi__layout_web_toolbar layout, whose single mapped view is the Toolbar. The
 * constructor fills the field, registers this binding on the root and marks it dirty;
 * executeBindings only clears the flags, since there are no variables.
 */
package app.ui.web;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class WebToolbarBindingImpl extends ToolbarBinding  {

    public long dirtyFlags = -1L;

    public WebToolbarBindingImpl(DataBindingComponent component, View view) {
        // A one-slot mapping with no id table, so slot 0 is the tagged Toolbar.
        super(component, view, 0
        , (Toolbar) mapBindings(component, view, 1, null, null)[0]
         );
        // Clears the tag that mapBindings used to find the Toolbar.
        this.toolbar.setTag(null);
    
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
