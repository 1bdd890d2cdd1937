/*
 * Wraps the inflated ad__tmpl_card_bottom_btn_image view by passing the component and root to
 * PlainBinding; it keeps no view references of its own.
 */
package app.ads.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ad__tmpl_card_bottom_btn_image. */
public class ImageBinding extends PlainBinding {
    public ImageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
