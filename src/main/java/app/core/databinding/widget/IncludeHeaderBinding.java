package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_include_header. */
public class IncludeHeaderBinding extends PlainBinding {
    public IncludeHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
