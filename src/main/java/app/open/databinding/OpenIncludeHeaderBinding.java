package app.open.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.PlainBinding;

/**
 * Binding of layout open_include_header (a page's title bar): the toolbar.
 * AppDataBinderMapper creates its layout binding, app.core.databinding.widget.IncludeHeaderBinding.
 */
public abstract class OpenIncludeHeaderBinding extends PlainBinding {

    public final Toolbar toolbar;

    protected OpenIncludeHeaderBinding(@Nullable DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
