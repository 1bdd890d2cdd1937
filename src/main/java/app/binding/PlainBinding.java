package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout bindings (the classes a Gradle build's data-binding compiler writes): a binding over its layout's
 * root view and the views it holds, with no variables or bound expressions of its own.
 */
public class PlainBinding extends ViewDataBinding {

    public PlainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    /** For a layout's binding class that holds its views; the class the mapper creates tags the root. */
    protected PlainBinding(@Nullable DataBindingComponent component, @NonNull View root, int localFieldCount) {
        super(component, root, localFieldCount);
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
