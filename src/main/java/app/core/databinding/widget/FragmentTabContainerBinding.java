package app.core.databinding.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout open_fragment_tab_container. */
public class FragmentTabContainerBinding extends PlainBinding {
    public FragmentTabContainerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
