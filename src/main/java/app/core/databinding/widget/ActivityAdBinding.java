/*
 * Wraps the inflated layout's root and adds nothing to the base binding, so none of the layout's
 * child views are looked up or kept as fields.
 */
package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_activity_ad. */
public class ActivityAdBinding extends PlainBinding {
    public ActivityAdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
