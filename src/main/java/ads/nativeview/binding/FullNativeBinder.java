/*
 * Holds nothing beyond PlainBinding; its constructor passes the component, null allowed, and the
 * root of the inflated layout straight up.
 */
package ads.nativeview.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout api_full_native. */
public class FullNativeBinder extends PlainBinding {
    public FullNativeBinder(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
