package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes. */
public class NavBinding extends PlainBinding {
    public NavBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
