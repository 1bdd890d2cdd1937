/*
 * Wraps the inflated ad__tmpl_mini_tile view by passing the component and root to PlainBinding; it
 * keeps no view references of its own.
 */
package app.ads.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad__tmpl_mini_tile. */
public class MiniTileBinding extends PlainBinding {
    public MiniTileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
