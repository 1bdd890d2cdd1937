package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open__layout_welcome1. */
public class Welcome1Binding extends PlainBinding {
    public Welcome1Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
