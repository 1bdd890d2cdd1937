/*
 * Wraps the inflated ad_render_banner_native view by passing the component and root straight to
 * PlainBinding; it keeps no view fields.
 */
package app.ads.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad_render_banner_native. */
public class BannerNativeBinding extends PlainBinding {
    public BannerNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
