package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes_result. */
public class TabBinding extends PlainBinding {
    public TabBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
