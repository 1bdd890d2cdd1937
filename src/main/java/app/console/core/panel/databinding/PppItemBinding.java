package app.console.core.panel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ppp_item_console. */
public class PppItemBinding extends PlainBinding {
    public PppItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
