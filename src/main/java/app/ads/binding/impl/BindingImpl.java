/*
 * Wraps the inflated data__hard_code_ad view by passing the component and root to PlainBinding; it
 * keeps no view references of its own.
 */
package app.ads.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout data__hard_code_ad. */
public class BindingImpl extends PlainBinding {
    public BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
