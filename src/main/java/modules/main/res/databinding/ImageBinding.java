package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout nf_fragment_scenes_pre_apk. */
public class ImageBinding extends PlainBinding {
    public ImageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
