package app.console.core.panel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout nqdt_layout_console. */
public class NqdtLayoutBinding extends PlainBinding {
    public NqdtLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
