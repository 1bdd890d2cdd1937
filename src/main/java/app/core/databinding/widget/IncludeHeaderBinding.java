/*
 * Binds a layout whose root is itself the toolbar, so no tree walk is needed: the root is cast and
 * passed on.
 */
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
        // The cast needs the root to be the androidx.appcompat Toolbar.
        super(component, root, 0, (Toolbar) root);
        setRootTag(root);
        invalidateAll();
    }
}
