package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_item_about_opt2. */
public class AboutOpt2Binding extends PlainBinding {
    public AboutOpt2Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
