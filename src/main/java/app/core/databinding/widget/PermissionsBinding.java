package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open__item_permissions. */
public class PermissionsBinding extends PlainBinding {
    public PermissionsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
