/*
 * Adds no view fields to PlainBinding; the constructor only passes on the component, which may be
 * null, and the layout's root view.
 */
package ads.nativeview.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout api_default_native. */
public class DefaultNativeBinder extends PlainBinding {
    public DefaultNativeBinder(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
