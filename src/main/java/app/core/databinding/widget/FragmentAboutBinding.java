package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_fragment_about. */
public class FragmentAboutBinding extends PlainBinding {
    public FragmentAboutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
