package modules.main.res.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/** Binding of layout ec__layout_empty_screen. */
public class ContentBinding extends PlainBinding {
    public ContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
    }
}
