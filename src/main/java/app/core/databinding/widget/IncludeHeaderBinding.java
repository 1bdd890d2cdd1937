package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.open.databinding.OpenIncludeHeaderBinding;

/** Binding of layout open_include_header: its root is the toolbar. */
public class IncludeHeaderBinding extends OpenIncludeHeaderBinding {

    public IncludeHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, (Toolbar) root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
