/*
 * Declares no fields of its own; construction just forwards the possibly null component and the
 * root view of the inflated layout to PlainBinding.
 */
package ads.nativeview.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout api_default_native_model. */
public class DefaultNativeModelBinder extends PlainBinding {
    public DefaultNativeModelBinder(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
