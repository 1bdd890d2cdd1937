package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_dialog_web. */
public class DialogWebBinding extends PlainBinding {
    public DialogWebBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
