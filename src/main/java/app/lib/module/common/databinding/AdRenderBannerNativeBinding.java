/*
 * Wraps an already inflated root view for the data binding library; it looks up no child views and
 * has no inflate helper of its own.
 */
package app.lib.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout libcommon_ad_render_banner_native. */
public class AdRenderBannerNativeBinding extends PlainBinding {
    public AdRenderBannerNativeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
