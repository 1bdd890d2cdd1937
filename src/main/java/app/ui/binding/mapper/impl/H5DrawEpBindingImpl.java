/*
 * The binding holds no views or variables of its own: the constructor only passes the optional
 * binding component and the inflated root view to PlainBinding.
 */
package app.ui.binding.mapper.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout layout_h5_draw_ep. */
public class H5DrawEpBindingImpl extends PlainBinding {
    public H5DrawEpBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
