package app.core.modules.databinding3.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout kits__layout_tab_home. */
public class LayoutTabHomeBindingImpl extends PlainBinding {
    public LayoutTabHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
